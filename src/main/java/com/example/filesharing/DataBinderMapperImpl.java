/*
 * Resolves data-binding objects for thirty layouts. getDataBinder turns a layout resource id into
 * a local index from 1 to 30 through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that index,
 * checks that the inflated root carries the matching "layout/<name>_0" tag, and builds the binding
 * class paired with that layout. getLayoutId goes the other way, from a root tag back to the
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString names variable ids from
 * InnerBrLookup. The two layout tables and the switch must name the same layouts: a layout missing
 * from INTERNAL_LAYOUT_ID_LOOKUP or from the switch makes getDataBinder return null for it.
 */
package com.example.filesharing;

import app.binding.AppBarTabBinding;
import app.binding.ActionButtonScreenBinding;
import app.binding.ButtonItemBinding;
import app.binding.CardDetailBinding;
import app.binding.CardImageTextBinding;
import app.binding.CardItemAltBinding;
import app.binding.CardItemBinding;
import app.binding.ConstraintRootBinding;
import app.binding.DetailPageBinding;
import app.binding.DetailScreenBinding;
import app.binding.GuidedCardPairBinding;
import app.binding.GuidelineCardBinding;
import app.binding.ImageConstraintBinding;
import app.binding.InfoItemBinding;
import app.binding.LinearEditTextBinding;
import app.binding.ListScreenAltBinding;
import app.binding.ListScreenBinding;
import app.binding.LottieItemBinding;
import app.binding.LottieScreenBinding;
import app.binding.NoInterceptImageBinding;
import app.binding.NoInterceptListBinding;
import app.binding.NoInterceptRecyclerBinding;
import app.binding.NoInterceptRecyclerTextBinding;
import app.binding.PassThroughListBinding;
import app.binding.ProgressScreenBinding;
import app.binding.RatingCardBinding;
import app.binding.RecyclerTextImageBinding;
import app.binding.TabPagerScreenBinding;
import app.binding.TitleItemBinding;
import app.binding.TwoCardsBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Capacity 30 fits the thirty entries put below. SparseIntArray.get returns 0 for a key it
     * lacks, so local indices start at 1 and 0 means "not one of these layouts". The field is
     * public and mutable, so a put from elsewhere changes which layouts getDataBinder accepts.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);
    /**
     * Indices run consecutively from 1 to 30 and serve only as switch labels and table values.
     * They need only be distinct and above 0; they have no relation to the resource ids.
     */
    private static final int LAYOUT_ACTIVITYALLSAVEDFILE = 1;
    private static final int LAYOUT_ACTIVITYALLSELECTFILE = 2;
    private static final int LAYOUT_ACTIVITYMAIN = 3;
    private static final int LAYOUT_ACTIVITYRECIVER = 4;
    private static final int LAYOUT_ACTIVITYSCANNER = 5;
    private static final int LAYOUT_ACTIVITYSELECTFILE = 6;
    private static final int LAYOUT_ACTIVITYSENDFILE = 7;
    private static final int LAYOUT_ACTIVITYSETUPHOTSPOT = 8;
    private static final int LAYOUT_ACTIVITYSETTING = 9;
    private static final int LAYOUT_ACTIVITYSPLASH = 10;
    private static final int LAYOUT_ALBUMITEM = 11;
    private static final int LAYOUT_APPITEMLAYOUT = 12;
    private static final int LAYOUT_AUDIOITEM = 13;
    private static final int LAYOUT_CONFIRMDIALOG = 14;
    private static final int LAYOUT_CONTACTITEM = 15;
    private static final int LAYOUT_DISCONNECTDIALOG = 16;
    private static final int LAYOUT_DOCUMENTITEM = 17;
    private static final int LAYOUT_FEEDBACKDIALOGLAYOUT = 18;
    private static final int LAYOUT_FRAGMENTAPP = 19;
    private static final int LAYOUT_FRAGMENTAUDIO = 20;
    private static final int LAYOUT_FRAGMENTCONTACT = 21;
    private static final int LAYOUT_FRAGMENTDOCUMENT = 22;
    private static final int LAYOUT_FRAGMENTIMAGE = 23;
    private static final int LAYOUT_FRAGMENTVIDEO = 24;
    private static final int LAYOUT_GALLERYITEM = 25;
    private static final int LAYOUT_NOINTERNETDIALOG = 26;
    private static final int LAYOUT_RATEUSLAYOUT = 27;
    private static final int LAYOUT_REMOVEFILEDIALOG = 28;
    private static final int LAYOUT_TRANSFERITEM = 29;
    /**
     * Highest index. A further layout would need its own value here, a put in the static block, a
     * case in getDataBinder and a tag entry in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_VIDEOITEM = 30;

    // Maps layout resource ids to the internal indices used by getDataBinder.
    static {
        // Worked example: the resource id of activity_all_saved_file maps to 1, so getDataBinder
        // later takes its LAYOUT_ACTIVITYALLSAVEDFILE case for that layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_saved_file, LAYOUT_ACTIVITYALLSAVEDFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_select_file, LAYOUT_ACTIVITYALLSELECTFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reciver, LAYOUT_ACTIVITYRECIVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_file, LAYOUT_ACTIVITYSELECTFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_file, LAYOUT_ACTIVITYSENDFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_up_hotspot, LAYOUT_ACTIVITYSETUPHOTSPOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_item, LAYOUT_ALBUMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_layout, LAYOUT_APPITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_item, LAYOUT_AUDIOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_dialog, LAYOUT_CONFIRMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_item, LAYOUT_CONTACTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disconnect_dialog, LAYOUT_DISCONNECTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_item, LAYOUT_DOCUMENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_dialog_layout, LAYOUT_FEEDBACKDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app, LAYOUT_FRAGMENTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio, LAYOUT_FRAGMENTAUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document, LAYOUT_FRAGMENTDOCUMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_item, LAYOUT_GALLERYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_internet_dialog, LAYOUT_NOINTERNETDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_us_layout, LAYOUT_RATEUSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remove_file_dialog, LAYOUT_REMOVEFILEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_item, LAYOUT_TRANSFERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item, LAYOUT_VIDEOITEM);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 holds the single dependency, the data-binding library's base-adapters mapper.
        // A new list is built on each call, so a caller that changes it does not affect later
        // calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For an id outside the table, SparseIntArray.get gives 0, which fails the test below. The
        // call then goes straight to the null return at the end, without reading the tag, so an
        // unknown layout is not an error here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once, before the switch. A root with no tag therefore fails in the
            // same way for every layout: with a RuntimeException rather than the per-layout
            // IllegalArgumentException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYALLSAVEDFILE: {
                    // Calling equals on the string literal also copes with a tag that is not a
                    // String: the comparison is simply false and leads to the exception below.
                    if("layout/activity_all_saved_file_0".equals(tag)) {
                        // Like every case except video_item, this passes only the root view to the
                        // binding's constructor.
                        return new AppBarTabBinding(view);
                    }
                    // Example: a root tagged "layout/activity_main_0" passed with the
                    // activity_all_saved_file id reaches this line, because each case accepts only
                    // its own layout's tag. The message carries the received tag.
                    throw new IllegalArgumentException("The tag for activity_all_saved_file is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYALLSELECTFILE: {
                    if("layout/activity_all_select_file_0".equals(tag)) {
                        return new DetailPageBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_all_select_file is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new LottieItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECIVER: {
                    if("layout/activity_reciver_0".equals(tag)) {
                        return new ListScreenBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reciver is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSCANNER: {
                    if("layout/activity_scanner_0".equals(tag)) {
                        return new ActionButtonScreenBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELECTFILE: {
                    if("layout/activity_select_file_0".equals(tag)) {
                        return new TabPagerScreenBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_file is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSENDFILE: {
                    if("layout/activity_send_file_0".equals(tag)) {
                        return new ListScreenAltBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_send_file is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETUPHOTSPOT: {
                    if("layout/activity_set_up_hotspot_0".equals(tag)) {
                        return new ProgressScreenBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_set_up_hotspot is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if("layout/activity_setting_0".equals(tag)) {
                        return new DetailScreenBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if("layout/activity_splash_0".equals(tag)) {
                        return new LottieScreenBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ALBUMITEM: {
                    if("layout/album_item_0".equals(tag)) {
                        return new TitleItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for album_item is invalid. Received: " + tag);
                }
                case  LAYOUT_APPITEMLAYOUT: {
                    if("layout/app_item_layout_0".equals(tag)) {
                        return new CardItemAltBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for app_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_AUDIOITEM: {
                    if("layout/audio_item_0".equals(tag)) {
                        return new CardDetailBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for audio_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CONFIRMDIALOG: {
                    if("layout/confirm_dialog_0".equals(tag)) {
                        return new TwoCardsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for confirm_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTACTITEM: {
                    if("layout/contact_item_0".equals(tag)) {
                        return new ConstraintRootBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for contact_item is invalid. Received: " + tag);
                }
                case  LAYOUT_DISCONNECTDIALOG: {
                    if("layout/disconnect_dialog_0".equals(tag)) {
                        return new GuidedCardPairBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for disconnect_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTITEM: {
                    if("layout/document_item_0".equals(tag)) {
                        return new CardImageTextBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for document_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FEEDBACKDIALOGLAYOUT: {
                    if("layout/feedback_dialog_layout_0".equals(tag)) {
                        return new LinearEditTextBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_dialog_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPP: {
                    if("layout/fragment_app_0".equals(tag)) {
                        return new RecyclerTextImageBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAUDIO: {
                    if("layout/fragment_audio_0".equals(tag)) {
                        return new NoInterceptListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_audio is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONTACT: {
                    if("layout/fragment_contact_0".equals(tag)) {
                        return new PassThroughListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDOCUMENT: {
                    if("layout/fragment_document_0".equals(tag)) {
                        return new NoInterceptRecyclerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_document is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTIMAGE: {
                    if("layout/fragment_image_0".equals(tag)) {
                        return new NoInterceptRecyclerTextBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVIDEO: {
                    if("layout/fragment_video_0".equals(tag)) {
                        return new NoInterceptImageBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
                }
                case  LAYOUT_GALLERYITEM: {
                    if("layout/gallery_item_0".equals(tag)) {
                        return new ImageConstraintBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for gallery_item is invalid. Received: " + tag);
                }
                case  LAYOUT_NOINTERNETDIALOG: {
                    if("layout/no_internet_dialog_0".equals(tag)) {
                        return new CardItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for no_internet_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_RATEUSLAYOUT: {
                    if("layout/rate_us_layout_0".equals(tag)) {
                        return new RatingCardBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for rate_us_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_REMOVEFILEDIALOG: {
                    if("layout/remove_file_dialog_0".equals(tag)) {
                        return new GuidelineCardBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for remove_file_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_TRANSFERITEM: {
                    if("layout/transfer_item_0".equals(tag)) {
                        return new ButtonItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for transfer_item is invalid. Received: " + tag);
                }
                // Unlike the other layouts, this one is built inline. Child views are collected by
                // index, through InfoItemBinding's public mapBindings, and passed to the binding
                // constructor directly.
                case  LAYOUT_VIDEOITEM: {
                    // The same tag check as the other cases runs first, so a wrongly tagged root
                    // is rejected before any child view is collected or cast.
                    if("layout/video_item_0".equals(tag)) {
                        // The 9 is the bindings array length: the tagged root in slot 0 and the
                        // eight ids of InfoItemBinding.viewIds in slots 1 to 8. Every index read
                        // below must be under it, or the lookup fails.
                        Object[] bindings = InfoItemBinding.mapBindings(view, 9, InfoItemBinding.viewIds);
                        // Each cast assumes the view type found at that slot in video_item. A
                        // layout change that moves views to other slots would show up here as a
                        // ClassCastException.
                        CardView rootCard = (CardView) bindings[0];
                        TextView textView6 = (TextView) bindings[6];
                        TextView textView7 = (TextView) bindings[7];
                        LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView5 = (TextView) bindings[5];
                        AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
                        AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                        CardView innerCard = (CardView) bindings[1];
                        // Arguments follow the constructor's parameter order, not slot order:
                        // slots 0, 6, 7, 3, 5, 8 and 2 in turn.
                        InfoItemBinding binding = new InfoItemBinding(view, rootCard, textView6, textView7, textView3, textView5, imageView8, imageView2);
                        // -1L has all 64 bits set, so every dirty flag is raised while the binding
                        // is wired up, until invalidateAll below replaces the value.
                        binding.mDirtyFlags = -1L;
                        // The layout tag is cleared from the root card before the binding object
                        // is stored under its own tag id.
                        binding.card.setTag(null);
                        // Tag id under which the binding is stored on its root view
                        view.setTag(R.id.dataBinding, binding);
                        // invalidateAll resets the dirty flags to one pending bit under the
                        // binding's monitor, the same lock that guards rebinding, and schedules
                        // the first bind; the views are populated asynchronously, not before
                        // return.
                        binding.invalidateAll();
                        // The returned binding is the same object now stored on the root under
                        // R.id.dataBinding.
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for video_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP or maps to an index with
        // no case, because every existing case returns or throws first. Callers must handle null.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array has no root whose tag could be read, so it gives null before any lookup
        // rather than failing on views[0].
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views in the array are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No case is defined, so a known layout with a tagged first view leaves the switch and
            // returns null. Only a missing tag makes this overload throw.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Gives the layout id for a root tag such as "layout/activity_main_0", or 0 for a tag that no
     * layout here carries.
     */
    @Override
    public final int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        // This is the first use of InnerLayoutIdLookup, which runs its static initializer. The tag
        // table is therefore built on the first getLayoutId call, not when this mapper class
        // loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A tag that is not in the map gives null, which returns 0 here instead of failing on
        // unboxing. Example: "layout/album_item_0" returns R.layout.album_item, which
        // INTERNAL_LAYOUT_ID_LOOKUP then maps to 11.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an absent key, so any id other than 0 yields null
        // rather than an exception.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * The layouts declare no variables, so only the "_all" id 0 is known.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 1 fits the single entry; keys are variable ids and values are their names.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * This is the reverse of getDataBinder's tag checks. Each key is exactly the string one case
     * compares against, and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to
     * that case, so the two tables must stay in step.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the exact root tags, so a lookup matches only the full string:
         * "layout/album_item" without "_0" is not found and gives 0.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

        static {
            // Each key must be character for character the literal the matching case in
            // getDataBinder compares against. Otherwise getLayoutId and getDataBinder disagree
            // about that layout.
            sKeys.put("layout/activity_all_saved_file_0", R.layout.activity_all_saved_file);
            sKeys.put("layout/activity_all_select_file_0", R.layout.activity_all_select_file);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_reciver_0", R.layout.activity_reciver);
            sKeys.put("layout/activity_scanner_0", R.layout.activity_scanner);
            sKeys.put("layout/activity_select_file_0", R.layout.activity_select_file);
            sKeys.put("layout/activity_send_file_0", R.layout.activity_send_file);
            sKeys.put("layout/activity_set_up_hotspot_0", R.layout.activity_set_up_hotspot);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/album_item_0", R.layout.album_item);
            sKeys.put("layout/app_item_layout_0", R.layout.app_item_layout);
            sKeys.put("layout/audio_item_0", R.layout.audio_item);
            sKeys.put("layout/confirm_dialog_0", R.layout.confirm_dialog);
            sKeys.put("layout/contact_item_0", R.layout.contact_item);
            sKeys.put("layout/disconnect_dialog_0", R.layout.disconnect_dialog);
            sKeys.put("layout/document_item_0", R.layout.document_item);
            sKeys.put("layout/feedback_dialog_layout_0", R.layout.feedback_dialog_layout);
            sKeys.put("layout/fragment_app_0", R.layout.fragment_app);
            sKeys.put("layout/fragment_audio_0", R.layout.fragment_audio);
            sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
            sKeys.put("layout/fragment_document_0", R.layout.fragment_document);
            sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
            sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
            sKeys.put("layout/gallery_item_0", R.layout.gallery_item);
            sKeys.put("layout/no_internet_dialog_0", R.layout.no_internet_dialog);
            sKeys.put("layout/rate_us_layout_0", R.layout.rate_us_layout);
            sKeys.put("layout/remove_file_dialog_0", R.layout.remove_file_dialog);
            sKeys.put("layout/transfer_item_0", R.layout.transfer_item);
            sKeys.put("layout/video_item_0", R.layout.video_item);
        }
    }
}
