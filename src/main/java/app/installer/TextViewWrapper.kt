package app.installer

import android.widget.TextView

/** Wraps a text view for the helpers that adjust it. */
class TextViewWrapper(val textView: TextView)
