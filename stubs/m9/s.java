package m9;

/** Stand-in for an SDK request (obfuscated in the first commit). */
public class s {
}
