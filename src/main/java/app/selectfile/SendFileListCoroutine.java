package app.selectfile;

import com.example.filesharing.ui.sendFile.SendFileActivity;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import app.transfer.FileStreams;

/**
 * Coroutine body that prepares the transfer streams and sends the file list as a single JSON
 * string.
 */
public final class SendFileListCoroutine extends z3.f_2 implements F3.p_2 {
    public final SendFileActivity activity;

    public SendFileListCoroutine(SendFileActivity sendFileActivity, x3.d_2 continuation) {
        super(continuation);
        this.activity = sendFileActivity;
    }

    @Override
    public final x3.d_2 c(Object obj, x3.d_2 continuation) {
        return new SendFileListCoroutine(this.activity, continuation);
    }

    @Override
    public final Object g(Object obj, Object continuation) {
        return ((SendFileListCoroutine) c((O3.s_2) obj, (x3.d_2) continuation)).j(v3.f_2.c);
    }

    @Override
    public final Object j(Object obj) {
        try {
            com.bumptech.glide.c_2.K(obj);
            SendFileActivity sendFileActivity = this.activity;
            FileStreams fileStreams = sendFileActivity.fileTransferManager;
            if (fileStreams == null) {
                G3.g_2.g("fileTransferManager");
                throw null;
            }
            // prepare runs before the stream is read, so the output stream below is set up by
            // then.
            fileStreams.prepare();
            FileStreams fileStreams2 = sendFileActivity.fileTransferManager;
            if (fileStreams2 == null) {
                G3.g_2.g("fileTransferManager");
                throw null;
            }
            ArrayList files = sendFileActivity.fileItems;
            // Fails at once if the file list is null.
            G3.g_2.e("files", files);
            // Serialize the file list to JSON and send it over the transfer stream
            x2.l_2 gson = new x2.l_2();
            Class type = files.getClass();
            StringWriter writer = new StringWriter();
            try {
                if (false) {
                    throw (IOException) null;
                }
                F2.b_2 jsonWriter = new F2.b_2(writer);
                // The writer takes its settings from the gson instance so the output matches its
                // usual format.
                jsonWriter.G(gson.g);
                jsonWriter.i = gson.f;
                jsonWriter.H(2);
                jsonWriter.k = false;
                // The list's runtime class is used as the type, so element types are found at
                // runtime.
                gson.d(files, type, jsonWriter);
            } catch (IOException e) {
                throw new x2.o_2(e);
            }
            String json = writer.toString();
            DataOutputStream output = (DataOutputStream) fileStreams2.outputStream;
            if (output != null) {
                // writeUTF puts a two-byte length before the text, so the JSON is limited to 65535
                // encoded bytes; a longer list throws. A null stream means nothing is sent.
                output.writeUTF(json);
            }
            DataOutputStream output2 = (DataOutputStream) fileStreams2.outputStream;
            if (output2 != null) {
                output2.flush();
            }
            return v3.f_2.c;
        } catch (Throwable thrown) {
            // Every failure, including IOException, is passed to the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
