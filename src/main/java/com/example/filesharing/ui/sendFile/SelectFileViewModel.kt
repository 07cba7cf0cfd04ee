package com.example.filesharing.ui.sendFile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.AppItem
import model.AudioFile
import model.DocumentItem
import model.ImageItem
import model.VideoItem
import repository.AppRepository
import repository.AudioRepository
import repository.DocumentRepository
import repository.ImageRepository
import repository.VideoRepository

/**
 * The files of the five categories and what the user picked of them, for the pick screens, the
 * saved-files screen and the send screen.
 *
 * Each category has one holder. Its `items` is the category's selection: the repository's list,
 * which every view model and page shares, so the send screen's own view model sees what was picked
 * here. Its live data delivers the category's files each time they are loaded.
 *
 * The loads read the media store or the package manager on the IO dispatcher; each posts the
 * repository's live data (which the pages observe) and the holder's.
 */
class SelectFileViewModel(
    private val imageRepository: ImageRepository,
    private val videoRepository: VideoRepository,
    private val audioRepository: AudioRepository,
    private val documentRepository: DocumentRepository,
    private val appRepository: AppRepository,
) : ViewModel() {

    /**
     * One category: [items] is the selection, [selected] the category's files. [selected] starts
     * with an empty list, so an observer gets that first and the loaded files second.
     */
    class Selection<T>(@JvmField val items: ArrayList<T>) {
        /**
         * JvmField exposes this as a plain field to Java callers, with no getter.
         */
        @JvmField
        val selected = MutableLiveData<ArrayList<T>>(ArrayList())
    }

    /** The apps category: as [Selection], with the files delivered by [loaded]. */
    class AppSelection(@JvmField val items: ArrayList<AppItem>) {
        @JvmField
        val loaded = MutableLiveData<ArrayList<AppItem>>(ArrayList())
    }

    @JvmField
    val selectedImages = Selection<ImageItem>(imageRepository.selectedFiles)

    @JvmField
    val selectedVideos = Selection<VideoItem>(videoRepository.selectedFiles)

    @JvmField
    val selectedAudios = Selection<AudioFile>(audioRepository.selectedFiles)

    @JvmField
    val selectedDocuments = Selection<DocumentItem>(documentRepository.selectedFiles)

    @JvmField
    val selectedApps = AppSelection(appRepository.selectedFiles)

    suspend fun loadImages() {
        // The load runs on the IO dispatcher; postValue then hands the result to the main thread,
        // so the caller's dispatcher does not matter.
        val images = withContext(Dispatchers.IO) { imageRepository.load() }
        // If several values are posted before the main thread runs, observers get only the latest.
        selectedImages.selected.postValue(images)
    }

    suspend fun loadVideos() {
        val videos = withContext(Dispatchers.IO) { videoRepository.load() }
        selectedVideos.selected.postValue(videos)
    }

    suspend fun loadAudios() {
        val audios = withContext(Dispatchers.IO) { audioRepository.load() }
        selectedAudios.selected.postValue(audios)
    }

    suspend fun loadDocuments() {
        val documents = withContext(Dispatchers.IO) { documentRepository.load() }
        selectedDocuments.selected.postValue(documents)
    }

    suspend fun loadApps() {
        val apps = withContext(Dispatchers.IO) { appRepository.load() }
        // Apps use loaded, because AppSelection has no selected field.
        selectedApps.loaded.postValue(apps)
    }

    /** Loads the five categories one after another. */
    suspend fun loadFiles() {
        // Each load finishes before the next begins, so categories arrive in this order; an
        // exception in one load stops the loads after it.
        loadImages()
        loadVideos()
        loadAudios()
        loadDocuments()
        loadApps()
    }
}
