package com.example.filesharing.ui.sendFile

import app.ui.files.FileListAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.filesharing.R
import com.example.filesharing.domain.model.FileInfoModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivitySendFileBinding
import app.binding.TwoCardsBaseBinding
import dialogs.DialogClickListener
import g.i_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.ActionClickListener
import listeners.BackPressCallback
import models.AppItem
import models.AudioFile
import models.DocumentItem
import models.ImageItem
import models.VideoItem
import network.FileStreams
import app.selectfile.SendFileExitLambda
import app.sendfile2.SendFileTask
import utils.AppUtils
import java.io.IOException

@AndroidEntryPoint
class SendFileActivity : i_2() {

    val viewModel: SelectFileViewModel by viewModels()
    lateinit var adapter: FileListAdapter
    private lateinit var fileTransferManager: FileStreams
    lateinit var context: Context
    private lateinit var activity: Activity
    private var index = 0
    private var totalSize : Long = 0
    private var sentSize : Long = 0
    private var speed : Long = 0

    private var currentTime : Long = 0;
    private var lastTime : Long = 0;

    private val fileDataList = ArrayList<FileInfoModel>()
    private val coroutineScope = CoroutineScope(Dispatchers.IO)


    private lateinit var binding: ActivitySendFileBinding

    companion object {

        /**
         * Sends one file on the IO dispatcher, then always closes the shared socket, so every file
         * opens its own connection.
         */
        suspend fun sendFileAndClose(fileItemModel: FileInfoModel, context: SendFileActivity) {
            try {
                withContext(Dispatchers.IO) {
                    val fileSize = fileItemModel.fileSize

                    // Progress reports come from the IO thread, so the UI update is posted to the
                    // main looper.
                    SendFileTask(fileItemModel = fileItemModel, streams =context.fileTransferManager,callback = { progress: Int ->
                        context.index = fileItemModel.position
                        context.sentSize = progress.toLong()
                        val startTime = System.currentTimeMillis()
                        context.currentTime += ((startTime - context.lastTime) / 10000)
                        context.speed = context.sentSize / 1_000_000L
                        Log.e("network",context.speed.toString())
                        context.lastTime = context.lastTime +((System.currentTimeMillis()-context.lastTime))

                        Handler(Looper.getMainLooper()).post {
                            context.updateProgress()
                        }

                        if (context.totalSize == context.sentSize) {
                            println("File transfer completed1.")
                        }
                    })

                }

            } catch (e: Exception) {
                // A failed send marks only this file as failed; the loop in onCreate goes on to
                // the next file.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    fileItemModel.status = "failed"
                    context.adapter.c()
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
     * Runs on the main thread only, because it writes to views.
     */
    fun updateProgress() {

        //sent size
        val fileSizeValue = com.bumptech.glide.d_2.C(sentSize);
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
        fileDataList.clear()
        val recyclerView = binding.sendFileRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)

        adapter = FileListAdapter(1)
        adapter.items = ArrayList<FileInfoModel>()
        recyclerView.setAdapter(adapter)

           binding.progressBar.max=100

        val clickListener = ActionClickListener(2, this)
        binding.imageView4.setOnClickListener(clickListener)

        // Each selection category is appended in a fixed order: images, documents, apps, audio,
        // videos. index gives each file its position in that combined list.
        val imagefileList = viewModel.imageList.items as ArrayList<ImageItem>
        for (imageItem in imagefileList) {

            val fileName = imageItem.name
            val filePath = imageItem.path
            val fileSize = imageItem.size.toLong()
            val fileType = 2
            // Every entry starts as pending with zero progress, and totalSize is the sum of all
            // file sizes.
            fileDataList.add(FileInfoModel((index), fileName, filePath, fileSize, fileType, "pending",0))
            totalSize += fileSize
            index++



        }
        val videoFileList = viewModel.documentList.items as ArrayList<DocumentItem>
        for (documentItem in videoFileList) {

            val fileName = documentItem.name!!
            val filePath = documentItem.path
            val fileSize = documentItem.size!!
            val fileType = 3
            fileDataList.add(FileInfoModel((index), fileName, filePath, fileSize, fileType, "pending",0))
            totalSize += fileSize
            index++




        }

        val appFileList = viewModel.appList.items as ArrayList<AppItem>
        for (appItem in appFileList) {

            //for AppItem
            val fileName = appItem.name
            val filePath = appItem.path
            var fileSize = appItem.size
            val fileType = 1
            fileDataList.add(FileInfoModel((index), fileName, filePath, fileSize,fileType,"pending",0))
            totalSize += fileSize
            index++


        }

        val audioFileList = viewModel.audioList.items as ArrayList<AudioFile>


        for (audioItem in audioFileList) {
            //for AudioItem
            val fileName = audioItem.name
            val filePath = audioItem.path
            var fileSize = audioItem.size.toLong()
            val fileType = 4
            fileDataList.add(FileInfoModel(index, fileName, filePath, fileSize,fileType,"pending",0))
            totalSize += fileSize
            index++


        }

        val videoFileList2 = viewModel.videoList.items as ArrayList<VideoItem>

        for (videoItem in videoFileList2) {

            val fileName = videoItem.name!!
            var filePath = videoItem.path
            var fileSize = videoItem.size!!.toLong()
            val fileType = 5
            fileDataList.add(FileInfoModel(index, fileName, filePath, fileSize,fileType,"pending",0))
            totalSize += fileSize
            index++


        }

        // The adapter list is refilled in place, so the adapter keeps the same list object.
        var fileList = adapter.items as ArrayList<FileInfoModel>
        fileList.clear()
        fileList.addAll(fileDataList)
        adapter.c()
        updateProgress()


        // The server IP comes from the scanner screen and must be set before this activity starts.
        val serverIp = AppUtils.serverIp
        val fileStreams = FileStreams()
        fileStreams.host=serverIp
        fileTransferManager =fileStreams

        // Files are sent one after another in this single coroutine, because each send suspends
        // until its socket is closed.
        coroutineScope.launch {
            for (fileItemModel in fileDataList){
                sendFileAndClose(fileItemModel, this@SendFileActivity)
            }
        }

        // The dialog is shown while the transfer runs in the background.
        showDialog()
    }

    fun showDialog(){
        // A dialog left over from an earlier screen is dismissed first, so only one shared
        // instance is ever showing.
        if(com.bumptech.glide.e_2.a!=null && com.bumptech.glide.e_2.a!!.isShowing && !activity.isFinishing && !activity.isDestroyed){
            if(com.bumptech.glide.e_2.a!=null && com.bumptech.glide.e_2.a!!.isShowing){
                try {
                    com.bumptech.glide.e_2.a?.dismiss()
                    com.bumptech.glide.e_2.a = null
                }catch (ignored : Exception){
                }
            }
        }

        com.bumptech.glide.e_2.a = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        val layoutInflater: LayoutInflater = activity.getLayoutInflater()
        val viewBinding: TwoCardsBaseBinding =
            TwoCardsBaseBinding.inflate(layoutInflater)
        com.bumptech.glide.e_2.a?.setContentView(viewBinding.getRoot())
        com.bumptech.glide.e_2.a?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        com.bumptech.glide.e_2.a?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog cannot be cancelled or closed by an outside tap; only its two buttons close
        // it.
        com.bumptech.glide.e_2.a?.setCancelable(false)
        com.bumptech.glide.e_2.a?.setCanceledOnTouchOutside(false)

        val onClickListener = DialogClickListener(activity,SendFileExitLambda(this,2),2)
        viewBinding.negativeBtn.setOnClickListener(onClickListener)

        viewBinding.positiveBtn.setOnClickListener(DialogClickListener(activity,SendFileExitLambda(this,1),3) )
        // Showing a dialog on a finishing or destroyed activity throws, so it is skipped in that
        // case.
        if(!activity.isFinishing && !activity.isDestroyed){
            try {
                com.bumptech.glide.e_2.a?.show()
            }catch (ignored : Exception){
            }
        }
        o().a(this, BackPressCallback(this, 3))
    }

}
