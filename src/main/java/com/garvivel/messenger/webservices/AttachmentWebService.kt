/*
 * Uploads one byte range of a file as a multipart chunk and models the server's reply.
 * sendAttachmentChunk wraps the range in a body that streams from a FileChannel, adds the upload
 * id as a text part and a range string, and passes them to uploadChunk.
 */
package com.garvivel.messenger.webservices

import com.app.core.api.AttachmentApi
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.IOException
import java.nio.channels.FileChannel
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import retrofit2.Call

class AttachmentWebService {

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun AttachmentApi.sendAttachmentChunk(id: String, file: FileChannel, offset: Long, byteCount: Long): Call<ChunkResult> {

            val pp = MultipartBody.Part.createFormData("file", "filename", FileChannelBody(file, offset, byteCount))

            val lp = id.toRequestBody("text/plain".toMediaType())

            // The range end is inclusive, hence the -1: offset 0 and byteCount 1024 on a 5000-byte
            // file give "bytes 0-1023/5000". file.size() can throw IOException.
            return uploadChunk(lp, "bytes $offset-${offset + byteCount - 1}/${file.size()}", pp)
        }
    }

    /**
     * status falls back to "uploading" when the reply omits it.
     */
    @JsonClass(generateAdapter = true)
    class ChunkResult(@Json(name="upload_id") val id: String,
                      @Json(name = "offset") val offset: Long,
                      @Json(name = "expires") val expires: Long,
                      @Json(name = "status") val status: String = "uploading")

    private class FileChannelBody(private val channel: FileChannel, private val offset: Long, private val byteCount: Long) : RequestBody() {
        override fun contentType(): MediaType? = MEDIA_TYPE

        override fun writeTo(sink: BufferedSink) {
            // transferTo reads from the given offset without moving the channel's position, so
            // bodies can share one channel; a short transfer is treated as an error.
            if (channel.transferTo(offset, byteCount, sink) < byteCount) throw IOException("not enough data to fulfil the request")
        }

        companion object {
            private val MEDIA_TYPE = "application/octet-stream".toMediaType()
        }
    }
}
