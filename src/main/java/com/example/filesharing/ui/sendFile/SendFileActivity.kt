package com.example.filesharing.ui.sendFile

import app.ui.files.FileListAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.filesharing.R
import com.example.filesharing.domain.model.FileInfoModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import databinding.ActivitySendFileBinding
import app.binding.TwoCardsBaseBinding
import dialogs.DialogClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import callbacks.BackPressedCallback
import callbacks.ClickHandler
import model.AppItem
import model.AudioFile
import model.DocumentItem
import model.ImageItem
import model.VideoItem
import app.transfer.FileStreams
import app.selectfile.SendFileExitLambda
import app.selectfile.SendFileListCoroutine
import app.selectfile.StopTransferCoroutine
import app.sendfile2.SendFileTask
import transfer.TransferCallback
import utils.AppUtils
import java.io.IOException
import dialogs.DialogHolder

@AndroidEntryPoint
class SendFileActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    // What Hilt generates into an entry-point activity: its component, and the view-model factory
    // that builds the view models with their repositories.
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    val viewModel: SelectFileViewModel by viewModels()
    lateinit var adapter: FileListAdapter
    // Public, so its backing field is visible to the Java coroutine bodies in app.selectfile.
    lateinit var fileTransferManager: FileStreams
    lateinit var context: Context
    private lateinit var activity: Activity
    private var index = 0
    private var totalSize : Long = 0
    private var sentSize : Long = 0
    private var speed : Long = 0

    private var currentTime : Long = 0;
    // Time of the last progress report and start of the file being sent; SendFileTask resets
    // both when it starts a file.
    var lastTime : Long = 0;
    var startTime : Long = 0

    @JvmField
    val fileItems = ArrayList<FileInfoModel>()
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO)

    /** Sends the file list; the file loop waits for it, so the receiver gets the list first. */
    var listJob: Job? = null


    private lateinit var binding: ActivitySendFileBinding

    companion object {

        /**
         * Sends one file on the IO dispatcher over the connection the caller opened, then always
         * closes the shared socket, so every file opens its own connection.
         */
        @JvmStatic
        suspend fun sendFileAndClose(fileItemModel: FileInfoModel, context: SendFileActivity) {
            try {
                withContext(Dispatchers.IO) {
                    val fileSize = fileItemModel.fileSize
                    // Bytes of the files sent before this one; sentSize counts the whole
                    // selection, so the progress bar can reach totalSize.
                    val sentBefore = context.sentSize

                    // Progress reports come from the IO thread; TransferCallback redraws the
                    // screen on the main thread after each one.
                    SendFileTask(fileInfo = fileItemModel, streams =context.fileTransferManager,callback = TransferCallback(context, fileItemModel) { progress: Long ->
                        context.index = fileItemModel.position
                        context.sentSize = sentBefore + progress
                        val now = System.currentTimeMillis()
                        context.currentTime += ((now - context.lastTime) / 10000)
                        // Average speed of this file in bytes per second since it started.
                        context.speed = progress * 1000L / maxOf(1L, now - context.startTime)
                        Log.e("network",context.speed.toString())
                        context.lastTime = context.lastTime +((System.currentTimeMillis()-context.lastTime))

                        if (context.totalSize == context.sentSize) {
                            println("File transfer completed1.")
                        }
                    }).run()

                }

            } catch (e: Exception) {
                // A failed send marks only this file as failed; the loop in SendFileLoopJob goes on
                // to the next file.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    fileItemModel.status = "failed"
                    context.adapter.notifyDataSetChanged()
                }
            }

            // The lock on the shared FileStreams keeps the close from running while another caller
            // holds it.
            synchronized(context.fileTransferManager) {
                try {
                    context.fileTransferManager.socket?.close()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Opens the connection for the next file on the receiver's port (the step SendFileLoopJob
     * waits for).
     *
     * @return true if the socket is open.
     */
    suspend fun initTransmissionSocket(): Boolean {
        @Suppress("UNCHECKED_CAST")
        return withContext(
            Dispatchers.IO,
            StopTransferCoroutine(this, null) as suspend CoroutineScope.() -> Boolean
        )
    }

    /**
     * Runs on the main thread only, because it writes to views.
     */
    fun updateProgress() {

        //sent size
        val fileSizeValue = AppUtils.sizeParts(sentSize.toDouble());
        val fileSizeValueString = fileSizeValue[0].toString()
        var mvtUnit = fileSizeValue[1].toString()
        binding.mvtUnit.text = mvtUnit
        binding.mvt.text = fileSizeValueString


        //FileSpeed
        val speedValue = AppUtils.formatSpeed(speed);
        val speedValueString = speedValue[0].toString()
        var speedUnit = speedValue[1].toString()
        binding.speedUnit.text = speedUnit
        binding.mvtSpeed.text = speedValueString


        // Guarding against zero avoids a division by zero when nothing is selected; for example
        // 250 of 1000 bytes gives 25.
        val progressValue = if (totalSize == 0L) 0L else sentSize * 100 / totalSize

            binding.progressBar.setProgress(progressValue.toInt())

        // When the sent amount equals the total, the bar is reset and the sent-size text is greyed
        // to mark completion.
        if (totalSize == sentSize) {
            binding.progressBar.setProgress(0)
            val myColor = ContextCompat.getColor(context, R.color.zinc)
            binding.mvt.setTextColor(myColor)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivitySendFileBinding>(this, R.layout.activity_send_file)
        window.statusBarColor= ContextCompat.getColor(this, R.color.status_bar_color)
        context = this
        activity=this
        // The list is cleared so a re-created activity does not add the same selection twice.
        fileItems.clear()
        val recyclerView = binding.sendFileRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)

        adapter = FileListAdapter(1)
        adapter.items = ArrayList<FileInfoModel>()
        recyclerView.setAdapter(adapter)

           binding.progressBar.max=100

        val clickListener = ClickHandler(2, this)
        binding.imageView4.setOnClickListener(clickListener)

        // Each selection category is appended in a fixed order: images, documents, apps, audio,
        // videos. index gives each file its position in that combined list.
        val imagefileList = viewModel.selectedImages.items as ArrayList<ImageItem>
        for (imageItem in imagefileList) {

            val fileName = imageItem.name
            val filePath = imageItem.path
            val fileSize = imageItem.size.toLong()
            val fileType = 2
            // Every entry starts as pending with zero progress, and totalSize is the sum of all
            // file sizes.
            fileItems.add(FileInfoModel((index), fileName, filePath, fileSize, fileType, "pending",0))
            totalSize += fileSize
            index++



        }
        val videoFileList = viewModel.selectedDocuments.items as ArrayList<DocumentItem>
        for (documentItem in videoFileList) {

            val fileName = documentItem.name!!
            val filePath = documentItem.path
            val fileSize = documentItem.size!!
            val fileType = 3
            fileItems.add(FileInfoModel((index), fileName, filePath, fileSize, fileType, "pending",0))
            totalSize += fileSize
            index++




        }

        val appFileList = viewModel.selectedApps.items as ArrayList<AppItem>
        for (appItem in appFileList) {

            //for AppItem
            val fileName = appItem.name
            val filePath = appItem.path
            var fileSize = appItem.size
            val fileType = 1
            fileItems.add(FileInfoModel((index), fileName, filePath, fileSize,fileType,"pending",0))
            totalSize += fileSize
            index++


        }

        val audioFileList = viewModel.selectedAudios.items as ArrayList<AudioFile>


        for (audioItem in audioFileList) {
            //for AudioItem
            val fileName = audioItem.name
            val filePath = audioItem.path
            var fileSize = audioItem.size.toLong()
            val fileType = 4
            fileItems.add(FileInfoModel(index, fileName, filePath, fileSize,fileType,"pending",0))
            totalSize += fileSize
            index++


        }

        val videoFileList2 = viewModel.selectedVideos.items as ArrayList<VideoItem>

        for (videoItem in videoFileList2) {

            val fileName = videoItem.name!!
            var filePath = videoItem.path
            var fileSize = videoItem.size!!.toLong()
            val fileType = 5
            fileItems.add(FileInfoModel(index, fileName, filePath, fileSize,fileType,"pending",0))
            totalSize += fileSize
            index++


        }

        // The adapter list is refilled in place, so the adapter keeps the same list object.
        var fileList = adapter.items as ArrayList<FileInfoModel>
        fileList.clear()
        fileList.addAll(fileItems)
        adapter.notifyDataSetChanged()
        updateProgress()


        // The server IP comes from the scanner screen and must be set before this activity starts.
        val serverIp = AppUtils.serverIp
        val fileStreams = FileStreams()
        fileStreams.host=serverIp
        fileTransferManager =fileStreams

        // The list of files goes out first, on its own connection; the files follow one after
        // another once the dialog's send button starts SendFileLoopJob.
        listJob = scope.launch {
            try {
                @Suppress("UNCHECKED_CAST")
                val sendList = SendFileListCoroutine(this@SendFileActivity, null) as suspend CoroutineScope.() -> Unit
                sendList()
            } catch (e: Exception) {
                // Without the list the receiver has nothing to match the files against; the
                // files are still tried, and those that fail are marked failed.
                Log.e("clientSide", "Sending the file list failed: $e")
            }
        }

        // The dialog is shown while the list goes out in the background.
        showDialog()
    }

    fun showDialog(){
        // A dialog left over from an earlier screen is dismissed first, so only one shared
        // instance is ever showing.
        if(DialogHolder.transferDialog!=null && DialogHolder.transferDialog!!.isShowing && !activity.isFinishing && !activity.isDestroyed){
            if(DialogHolder.transferDialog!=null && DialogHolder.transferDialog!!.isShowing){
                try {
                    DialogHolder.transferDialog?.dismiss()
                    DialogHolder.transferDialog = null
                }catch (ignored : Exception){
                }
            }
        }

        DialogHolder.transferDialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        val layoutInflater: LayoutInflater = activity.getLayoutInflater()
        val viewBinding: TwoCardsBaseBinding =
            TwoCardsBaseBinding.inflate(layoutInflater)
        DialogHolder.transferDialog?.setContentView(viewBinding.getRoot())
        DialogHolder.transferDialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        DialogHolder.transferDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog cannot be cancelled or closed by an outside tap; only its two buttons close
        // it.
        DialogHolder.transferDialog?.setCancelable(false)
        DialogHolder.transferDialog?.setCanceledOnTouchOutside(false)

        // confirm_dialog's first card is the negative button (close the screen), the second the
        // positive one (send the files).
        val onClickListener = DialogClickListener(activity,SendFileExitLambda(this,2),2)
        viewBinding.firstCard.setOnClickListener(onClickListener)

        viewBinding.secondCard.setOnClickListener(DialogClickListener(activity,SendFileExitLambda(this,1),3) )
        // Showing a dialog on a finishing or destroyed activity throws, so it is skipped in that
        // case.
        if(!activity.isFinishing && !activity.isDestroyed){
            try {
                DialogHolder.transferDialog?.show()
            }catch (ignored : Exception){
            }
        }
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 3))
    }

}
