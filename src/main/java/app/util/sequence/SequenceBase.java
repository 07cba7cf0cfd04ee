package app.util.sequence;

/**
 * Empty shared base, so SequencesKt inherits the statics of f_2.
 */
public abstract class SequenceBase extends com.bumptech.glide.f_2 {
}
