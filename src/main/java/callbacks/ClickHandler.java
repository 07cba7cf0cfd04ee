package callbacks;

import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.selectfile.SendFileExitLambda;

import com.example.filesharing.ui.sendFile.SendFileActivity;

/**
 * The toolbar icon of a screen: 2 leaves the send screen for the main screen; 0 (receive) and 3
 * (hotspot) do what back does there; 1 closes the saved files.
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
        // Kind 1 finishes the screen and kind 2 leaves it for the main screen; any other kind goes
        // through the back dispatcher, so the screen's own back callbacks run.
        switch (kind) {
            case 2:
                // The host must be a SendFileActivity for this kind, or the cast throws.
                new SendFileExitLambda((SendFileActivity) host, 0).invoke();
                return;
            case 1:
                host.finish();
                return;
            default:
                ((ComponentActivity) host).getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
