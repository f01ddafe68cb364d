// Stand-in for Firebase Messaging's RPC class merged into the first commit under ud.q (GmsRpc); callers only cast to it.
package ud
class q_2
