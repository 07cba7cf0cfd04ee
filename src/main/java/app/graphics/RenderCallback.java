package app.graphics;

import callbacks.TransferCallback;

import java.util.ArrayList;

/**
 * Callback hooks used while rendering a bound item or a batch of items between two holders.
 */
public interface RenderCallback {
    void onBind(TransferCallback callback, Object item);

    void onItems(ElementPath holder, int position, ArrayList arrayList, ElementPath nextHolder);
}
