/*
 * Receives a loaded file list for one category of the send screen and writes the outcome into
 * AllSelectFileActivity: the list itself, its summed size, and the count and size labels. The kind
 * set at construction picks the category: 0 images, 1 videos, 2 audio, 3 documents, and any other
 * value apps. Each branch replaces the activity's list and total instead of adding to them, and it
 * swaps the category's spinner for its icon once loading counts as done.
 */
package app.selectfile

import android.view.View
import com.example.filesharing.ui.sendFile.AllSelectFileActivity
import model.AppItem
import model.AudioFile
import model.DocumentItem
import model.ImageItem
import model.VideoItem
import utils.AppUtils

/**
 * Covers the generic casts below: only ArrayList is checked at the cast, and element types are
 * checked only when the sum loop reads each item.
 */
@Suppress("UNCHECKED_CAST")
class FileListLoadedCallback(
    private val activity: AllSelectFileActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * result must be a non-null ArrayList of the kind's item type; null or any other type makes
     * the cast throw.
     */
    override fun invoke(result: Any?) {
        val act = activity
        when (kind) {
            0 -> {
                val imageLists = result as ArrayList<ImageItem>
                act.imageSelection = imageLists
                // The total is summed afresh for each delivered list, so a list delivered again
                // (the view model outlives a recreated activity) does not add onto the old total.
                act.imageSize = 0L
                // Example: two photos of sizes 1500 and 2500 give a total of 4000, which is passed
                // to sizeParts, and its first two parts are shown joined by a space.
                for (i in imageLists) {
                    act.imageSize = act.imageSize + i.size.toLong()
                }
                // The label shows the item count, while the title below shows the summed size.
                act.binding.labelD.setText("${act.imageSelection.size} Photo's")
                val size = AppUtils.sizeParts(act.imageSize.toDouble())
                act.binding.titleFour.setText("${size[0]} ${size[1]}")
                // The count field marks whether this category was delivered before. The holder's
                // live data starts with an empty list, so the first delivery is that empty list and
                // the spinner is swapped for the icon on the second, the loaded files; the field is
                // then set to 1.
                if (act.imageCount == 1) {
                    act.binding.progressFour.setVisibility(View.GONE)
                    act.binding.iconFour.setVisibility(View.VISIBLE)
                }
                act.imageCount = 1
            }
            1 -> {
                val videoList = result as ArrayList<VideoItem>
                act.videoSelection = videoList
                act.videoSize = 0L
                for (i in videoList) {
                    // A video with a null size makes !! throw, after the list was already stored
                    // and part of the total summed.
                    act.videoSize = act.videoSize + i.size!!.toLong()
                }
                act.binding.labelF.setText("${act.videoSelection.size} Video's")
                val size = AppUtils.sizeParts(act.videoSize.toDouble())
                act.binding.titleFive.setText("${size[0]} ${size[1]}")
                if (act.videoCount == 1) {
                    act.binding.progressFive.setVisibility(View.GONE)
                    act.binding.iconFive.setVisibility(View.VISIBLE)
                }
                act.videoCount = 1
            }
            2 -> {
                val audioList = result as ArrayList<AudioFile>
                act.audioSelection = audioList
                act.audioSize = 0L
                for (i in audioList) {
                    act.audioSize = act.audioSize + i.size.toLong()
                }
                act.binding.labelB.setText("${act.audioSelection.size} Audio's")
                val size = AppUtils.sizeParts(act.audioSize.toDouble())
                act.binding.titleTwo.setText("${size[0]} ${size[1]}")
                if (act.audioCount == 1) {
                    act.binding.progressTwo.setVisibility(View.GONE)
                    act.binding.iconTwo.setVisibility(View.VISIBLE)
                }
                act.audioCount = 1
            }
            3 -> {
                val documentLists = result as ArrayList<DocumentItem>
                act.documentSelection = documentLists
                act.documentSize = 0L
                for (i in documentLists) {
                    // Document sizes are added without conversion; a null size throws the same
                    // way.
                    act.documentSize = act.documentSize + i.size!!
                }
                act.binding.labelC.setText("${act.documentSelection.size} Document's")
                val size = AppUtils.sizeParts(act.documentSize.toDouble())
                act.binding.titleThree.setText("${size[0]} ${size[1]}")
                if (act.documentCount == 1) {
                    act.binding.progressThree.setVisibility(View.GONE)
                    act.binding.iconThree.setVisibility(View.VISIBLE)
                }
                act.documentCount = 1
            }
            else -> {
                val appList = result as ArrayList<AppItem>
                act.appSelection = appList
                act.appSize = 0L
                for (i in appList) {
                    act.appSize = act.appSize + i.size
                }
                act.binding.labelA.setText("${act.appSelection.size} App's")
                val size = AppUtils.sizeParts(act.appSize.toDouble())
                act.binding.titleOne.setText("${size[0]} ${size[1]}")
                // Apps keep no delivered-before flag: the icon replaces the spinner only when the
                // summed size is above zero, so an empty list, or apps whose sizes add up to zero,
                // leave the spinner showing.
                if (act.appSize > 0L) {
                    act.binding.progressOne.setVisibility(View.GONE)
                    act.binding.iconOne.setVisibility(View.VISIBLE)
                }
            }
        }
    }
}
