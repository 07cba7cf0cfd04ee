package app.filesharing.gallery;

/** What ImagesFragment's component is cast to before it injects the fragment's preferences. */
public interface ImagesFragmentEntryPoint {
}
