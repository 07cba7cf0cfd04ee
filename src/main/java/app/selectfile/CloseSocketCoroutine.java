package app.selectfile;

import com.example.filesharing.ui.sendFile.SendFileActivity;

import java.io.IOException;
import java.net.Socket;

import app.transfer.FileStreams;

/**
 * Coroutine body that closes the transfer socket of the activity's file transfer manager.
 */
public final class CloseSocketCoroutine extends z3.f_2 implements F3.p_2 {
    public final SendFileActivity activity;

    public CloseSocketCoroutine(SendFileActivity sendFileActivity, x3.d_2 continuation) {
        super(continuation);
        this.activity = sendFileActivity;
    }

    @Override
    public final x3.d_2 c(Object obj, x3.d_2 continuation) {
        return new CloseSocketCoroutine(this.activity, continuation);
    }

    @Override
    public final Object g(Object obj, Object continuation) {
        return ((CloseSocketCoroutine) c((O3.s_2) obj, (x3.d_2) continuation)).j(v3.f_2.c);
    }

    @Override
    public final Object j(Object obj) {
        com.bumptech.glide.c_2.K(obj);
        FileStreams fileStreams = this.activity.fileTransferManager;
        if (fileStreams == null) {
            G3.g_2.g("fileTransferManager");
            throw null;
        }
        // Close the transfer socket while holding the manager's lock
        synchronized (fileStreams) {
            try {
                Socket socket = (Socket) fileStreams.socket;
                // A socket that was never opened is skipped, so calling this more than once is
                // harmless.
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException e) {
                // An error while closing is only logged, so shutdown goes on either way.
                e.printStackTrace();
            }
        }
        return v3.f_2.c;
    }
}
