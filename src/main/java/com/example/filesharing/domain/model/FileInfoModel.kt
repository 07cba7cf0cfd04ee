package com.example.filesharing.domain.model

//              Model Data Class

data class FileInfoModel (
    var position: Int,
    var fileName: String,
    var filePath: String,
    var fileSize: Long,
    var fileType: Int,
    var status :String? =null,
    var procceed :Long
)
