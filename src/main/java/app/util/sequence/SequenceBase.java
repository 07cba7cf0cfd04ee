package app.util.sequence;

/**
 * Empty shared base of SequencesKt (it stands where the stdlib's facade parts sit above
 * kotlin.sequences.SequencesKt; nothing is inherited from it).
 */
public abstract class SequenceBase {
}
