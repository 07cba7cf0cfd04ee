package app.album;

/** What ImageFragment's component is cast to before it injects the fragment's preferences. */
public interface ImageFragmentInjector {
}
