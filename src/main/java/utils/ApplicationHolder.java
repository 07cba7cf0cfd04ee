package utils;

import com.example.filesharing.MyApplication;

/** The running application, set while it is constructed. */
public final class ApplicationHolder {
    /**
     * Null until assigned, so code that may run before the application exists cannot rely on it.
     */
    public static MyApplication application;

    private ApplicationHolder() {
    }
}
