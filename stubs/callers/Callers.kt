// Stand-ins for kotlin-reflect's callers (renamed into `callers`): types the first commit passes around.
package callers

import descriptors.FunctionDescriptor

/**
 * Unlike kotlin-reflect's Caller, this one declares no call method.
 */
interface Caller

interface BoundCaller : Caller

/** Wraps a caller whose calls carry inline-class values, with the descriptor that says where they are. */
class InlineAwareCaller<M : Caller>(val caller: M, val descriptor: FunctionDescriptor, val isDefault: Boolean) : Caller
