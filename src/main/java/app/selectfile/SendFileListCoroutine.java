/*
 * Sends the list of files chosen for transfer over the transfer connection, as a coroutine body.
 * It calls FileStreams.prepare, turns the activity's fileItems list into JSON with Gson, writes
 * that JSON length-first to the output stream, and flushes. It runs in one step, and any failure,
 * checked or not, leaves the coroutine unwrapped.
 */
package app.selectfile;

import com.example.filesharing.ui.sendFile.SendFileActivity;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.transfer.FileStreams;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonWriter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class SendFileListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SendFileActivity activity;

    public SendFileListCoroutine(SendFileActivity sendFileActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = sendFileActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendFileListCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SendFileListCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            SendFileActivity sendFileActivity = this.activity;
            FileStreams fileStreams = sendFileActivity.fileTransferManager;
            if (fileStreams == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fileTransferManager");
                throw null;
            }
            // prepare's return value is ignored. The field is read a second time below instead of
            // reusing fileStreams, so the streams used are whatever the activity holds once
            // prepare returns.
            fileStreams.prepare();
            FileStreams fileStreams2 = sendFileActivity.fileTransferManager;
            if (fileStreams2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fileTransferManager");
                throw null;
            }
            ArrayList files = sendFileActivity.fileItems;
            // A null list stops here with an exception before any JSON is built.
            Intrinsics.checkNotNullParameter(files, "files");
            // Serialize the file list to JSON and send it over the transfer stream
            Gson gson = new Gson();
            // The runtime class, ArrayList, is the type given to Gson, so each element is written
            // by its own runtime type.
            Class type = files.getClass();
            StringWriter writer = new StringWriter();
            try {
                JsonWriter jsonWriter = gson.newJsonWriter(writer);
                gson.toJson(files, type, jsonWriter);
            } catch (IOException e) {
                // An IOException from the in-memory writer is rethrown wrapped in Gson's unchecked
                // JsonIOException.
                throw new JsonIOException(e);
            }
            String json = writer.toString();
            DataOutputStream output = (DataOutputStream) fileStreams2.outputStream;
            if (output != null) {
                // The UTF-8 text goes after its four-byte length, so a list of any size fits (a
                // two-byte writeUTF length would stop at 65535 bytes). A null stream means nothing
                // is sent.
                byte[] jsonBytes = json.getBytes(StandardCharsets.UTF_8);
                // For example, an empty list becomes the JSON [] of 2 bytes, so the stream gets
                // the int 2 as the bytes 00 00 00 02, followed by those two bytes.
                output.writeInt(jsonBytes.length);
                output.write(jsonBytes);
            }
            // The flush also happens only when a stream exists, so the buffered length and text
            // are pushed out before the coroutine returns Unit.
            DataOutputStream output2 = (DataOutputStream) fileStreams2.outputStream;
            if (output2 != null) {
                output2.flush();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow throws before returning, so this outer throw never runs. The caller sees
            // the original exception, such as an IOException from the socket, and not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails, and the same object is thrown
        // as is.
        throw (T) thrown;
    }
}
