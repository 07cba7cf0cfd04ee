package callbacks;

import android.app.Activity;
import android.view.View;

import app.selectfile.SendFileExitLambda;

import com.example.filesharing.ui.sendFile.SendFileActivity;

/**
 * The toolbar icon of a screen: 2 leaves the send screen for the main screen; 0 (receive), 1
 * (saved files) and 3 (hotspot) close their screen.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Activity host;

    public ClickHandler(int kind, Activity host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            new SendFileExitLambda((SendFileActivity) host, 0).invoke();
        } else {
            host.finish();
        }
    }
}
