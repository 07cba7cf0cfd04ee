/*
 * Wraps one payload object behind many callback interfaces (menus, hover, refresh, profile-install
 * results, ViewModel access) and forwards each call to it. Each override casts `payload` to the
 * single type it needs, so an instance only works for the callbacks that match what it was built
 * with; any other call throws ClassCastException. The secondary constructors pick `kind` and build
 * the payload, partly through `createContextPayload`, which creates an HTTP client with a disk
 * cache, a shared network monitor or a memory cache. The only state shared beyond one instance is
 * `NetworkMonitor.instance` and the static `sharedInstance`.
 */
package app.installer

import actions.MenuActionListener
import com.example.filesharing.R
import dagger.hilt.android.internal.managers.ComponentSupplier
import injection.ComponentHolder
import android.app.ActivityManager
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.StatFs
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.widget.TextView
import widget.ActionMenuHost
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller
import com.squareup.picasso.LruCache
import okhttp3.Cache
import okhttp3.OkHttpClient
import callbacks.MenuChangeListener
import common.DefaultPayload
import connectivity.NetworkMonitorApi26
import connectivity.NetworkMonitorLegacy
import fragments.FragmentController
import fragments.MenuProviderEntry
import fragments.PendingAction
import java.io.File
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass
import menu.CascadingMenu
import menu.HoverOpenRunnable
import menu.MenuCallback
import menu.MenuInfo
import menu.MenuItemModel
import menu.MenuListener
import menu.MenuModel
import menu.SubMenuModel
import network.NetworkMonitor
import properties.PropertiesBuilder
import refresh.RefreshRequestQueue
import refresh.RefreshResult
import refresh.RefreshSession
import refresh.ViewStateListener
import results.ResultListener
import tasks.DispatchRunnable
import ui.HostFragment
import ui.PageFragment
import widget.ItemChangeListener
import widget.MenuPresenterCallback
import widget.MenuPresenterController
import widget.ToolbarMenuClickListener

/**
 * `kind` is the tag the constructors set and `toString` and `createContextPayload` branch on.
 * `payload` is the object every callback below casts and forwards to.
 */
class ProfileInstallerHolder(
    var kind: Int, val payload: Any
) : ProfileInstaller.DiagnosticsCallback, ComponentSupplier, MenuActionListener, MenuChangeListener, ViewStateListener, ResultListener, MenuPresenterCallback, MenuCallback,
    MenuListener, ItemChangeListener {

    /**
     * Returns false when the host has no click listener. Otherwise it asks each registered menu
     * provider in order and returns true at the first one that handles the selection.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val p0 = payload as ActionMenuHost
        return if (p0.menuItemClickListener != null) {
            p0.menuItemClickListener?.let { actionMenuPresenter ->
                val callbacks = (actionMenuPresenter as ToolbarMenuClickListener).toolbar.menuHostHelper.menuProviders as CopyOnWriteArrayList<MenuProviderEntry>
                // A CopyOnWriteArrayList iterates over a snapshot, so providers added or removed
                // during dispatch do not throw here.
                for (callback in callbacks) {
                    if (callback.host.dispatchMenuItemSelected()) {
                        return@let true
                    }
                }
                return@let false
            } ?: false
        } else false
    }

    /**
     * The root is closed with `false` before the wrapped callback, if any, hears of the original
     * close. The callback still receives the submenu as `menu`.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        if (menu is SubMenuModel) {
            // A closing submenu takes the root menu down with it.
            menu.parentMenu.getRootMenu().close(false)
        }

        (payload as MenuPresenterController).callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    override fun onOpenSubMenu(subMenu: MenuModel): Boolean {
        // Opening the controller's own menu is refused without consulting the callback. A null
        // callback also yields false.
        if (subMenu === (payload as MenuPresenterController).menu) {
            return false
        }

        // Only submenus get here, and each one carries its item
        (subMenu as SubMenuModel).item!!

        // Forward to the wrapped callback
        return (payload as MenuPresenterController).callback?.onOpenSubMenu(subMenu) ?: false
    }

    override fun onDiagnosticReceived(code: Int, data: Any?) {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Each hover first clears every pending callback on the handler, so only the newest hovered
     * item can end up scheduled.
     */
    override fun onItemHoverEnter(menu: MenuModel, item: MenuItemModel) {
        val menuBuilder = payload as CascadingMenu

        menuBuilder.handler.removeCallbacksAndMessages(null)

        // Find the position of the hovered menu in the list.
        var menuIdx = -1
        for (i in menuBuilder.showingMenus.indices) {
            if (menu === (menuBuilder.showingMenus[i] as MenuInfo).menu) {
                menuIdx = i
                break
            }
        }

        // A menu that is not among the showing menus schedules nothing, although pending callbacks
        // were already cleared above.
        if (menuIdx == -1) {
            return
        }

        var nextMenuIdx = menuIdx + 1
        // `nextMenu` is the menu shown after the hovered one, or null when the hovered menu is the
        // last showing, for example index 2 of 3.
        val nextMenu = if (nextMenuIdx < menuBuilder.showingMenus.size) menuBuilder.showingMenus[nextMenuIdx] as MenuInfo else null
        val runnable = HoverOpenRunnable(this, nextMenu, item, menu)
        // The runnable is posted with `menu` as its token and runs 200 ms after now.
        // `onItemHoverExit` removes it by that same token if the pointer leaves first.
        val uptime = SystemClock.uptimeMillis() + 200
        menuBuilder.handler.postAtTime(runnable, menu, uptime)
    }

    override fun onDataChanged(any: List<Any?>) {

    }

    override fun onMenuChanged(newMenu: MenuModel) {
        (payload as ActionMenuHost).menuBuilderCallback?.onMenuChanged(newMenu)
    }

    /**
     * Cancels only callbacks tokened with this menu, unlike hover enter, which clears them all.
     */
    override fun onItemHoverExit(menu: MenuModel, item: MenuItem) {
        (payload as CascadingMenu).handler.removeCallbacksAndMessages(menu)
    }

    /**
     * Codes 1 to 8, 10 and 11 map to names; 9 and any other value log an empty message. Code 7
     * with an IOException, for example, logs "RESULT_IO_EXCEPTION" at error level with that
     * exception. A non-Throwable, non-null `err` makes the cast fail.
     */
    override fun onResultReceived(resultCode: Int, err: Any?) {
        val resultString = when (resultCode) {
            1 -> {
                "RESULT_INSTALL_SUCCESS"
            }

            2 -> {
                "RESULT_ALREADY_INSTALLED"
            }

            3 -> {
                "RESULT_UNSUPPORTED_ART_VERSION"
            }

            4 -> {
                "RESULT_NOT_WRITABLE"
            }

            5 -> {
                "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }

            6 -> {
                "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }

            7 -> {
                "RESULT_IO_EXCEPTION"
            }

            8 -> {
                "RESULT_PARSE_EXCEPTION"
            }

            10 -> {
                "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }

            11 -> {
                "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }

            else ->
                ""
        }
        // Only these three codes go to the error log. Every code, logged either way, is then
        // stored on the receiver.
        if (resultCode == 6 ||
            resultCode == 7 ||
            resultCode == 8
        ) {
            Log.e("ProfileInstaller", resultString, err as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultString)
        }
        (payload as ProfileInstallReceiver).resultCode = resultCode
    }


    override fun onStateChanged(state: Int) {

    }

    override fun onPageChanged(position: Int) {

    }

    override fun notifyReady() {
        (payload as PendingAction).perform()
    }

    override fun onScrolled(position: Int, verticalOffset: Float) {

    }

    /**
     * Cancels the running task first, then lowers the gate under its own monitor, and only then
     * posts a DispatchRunnable of kind 3 with the result to the main handler.
     */
    override fun onRefresh(result: RefreshResult) {
        (payload as RefreshSession).request.task.cancel()
        (payload as RefreshSession).gate.apply {
            synchronized(this) {
                if (isRaised) {
                    reset()
                }
            }
        }

        (payload as RefreshSession).mainHandler.post(DispatchRunnable(this, 3, result))
    }

    /** Kind 22: builds the application's component; payload is the application. */
    override fun get(): Any = ComponentHolder(payload as Context)

    /**
     * Local and anonymous classes have no qualified name and are rejected before the provider is
     * touched.
     */
    fun createViewModel(modelClass: KClass<*>): ViewModel {
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Uses the same key form as ViewModelProvider's default key. For
        // `com.example.MainViewModel` the key is
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.MainViewModel", so repeated
        // calls return the instance kept in the store.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        return (payload as ViewModelProvider).get(key, modelClass.java as Class<ViewModel>)
    }

    fun flushQueue() {
        (payload as FragmentController).manager.executePending()
    }

    /**
     * Checks `hasPending` and sends the message while holding `lock`, so the flag cannot change
     * between the test and the send.
     */
    fun sendPendingMessage() {
        (payload as RefreshRequestQueue).apply {
            synchronized(lock) {
                if (hasPending) {
                    handler.obtainMessage(R.id.io_complete).sendToTarget()
                }
            }
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(super.toString())
        // Only kinds 3 and 4 add the fragment; other kinds print just the default object string.
        when (kind) {
            3 -> sb.append("{fragment=").append(payload as HostFragment).append("}")
            4 -> sb.append("{fragment=").append(payload as PageFragment).append("}")
        }
        return sb.toString()
    }

    /**
     * Kind 28 gets a map with capacity (6 / 0.75 + 1) = 9, enough for six entries at the default
     * 0.75 load factor before resizing. Every other kind shares DefaultPayload.INSTANCE.
     */
    constructor(kind: Int) : this(
        kind,
        if (kind == 28) LinkedHashMap<Any?, Any?>((6 / 0.75f + 1.0f).toInt()) else DefaultPayload.INSTANCE
    )

    /**
     * The properties are copied into a new HashMap before wrapping, so later builder changes are
     * not seen, and the result rejects writes.
     */
    constructor(builder: PropertiesBuilder) : this(7, Collections.unmodifiableMap(HashMap(builder.properties)))

    constructor(context: Context, kind: Int) : this(kind, createContextPayload(context, kind))

    /**
     * A null view throws NullPointerException with the given message before any wrapper exists.
     */
    constructor(view: TextView) : this(0, kotlin.run {
        Objects.requireNonNull(view, "textView cannot be null")
        TextViewWrapper(view)
    })

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory) : this(store, factory, CreationExtras.Empty)

    constructor(
        store: ViewModelStore,
        factory: ViewModelProvider.Factory,
        defaultCreationExtras: CreationExtras
    ) : this(2, ViewModelProvider(store, factory, defaultCreationExtras))

    /**
     * An owner with a default factory supplies its default creation extras; otherwise empty extras
     * are used, as in the two-argument store constructor.
     */
    constructor(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) : this(
        owner.viewModelStore,
        factory,
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    )

    companion object {
        // Exposed as a plain static field to Java callers.
        @JvmField
        var sharedInstance: ProfileInstallerHolder? = null

        // Kinds 17 and 26 get dedicated payloads, and every other kind falls through to the memory
        // cache.
        private fun createContextPayload(context: Context, kind: Int): Any {
            when (kind) {
                17 -> {
                    // The cache directory is created if absent so StatFs and the cache have a real
                    // path.
                    val file = File(context.applicationContext.cacheDir, "picasso-cache")
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    // Disk cache: 2% of the volume, kept between 5 MB and 50 MB
                    var size = 5242880L
                    try {
                        val fs = StatFs(file.absolutePath)
                        // Two percent of the volume: a 16 GiB volume gives about 343 MB, a 200 MiB
                        // volume about 4 MB. If StatFs throws IllegalArgumentException, the 5 MB
                        // default stays.
                        size = fs.blockCountLong * fs.blockSizeLong / 50L
                    } catch (e: IllegalArgumentException) {
                    }
                    // Clamps into [5 MB, 50 MB]: the 343 MB example becomes 50 MB and the 4 MB one
                    // becomes 5 MB.
                    val max = Math.max(Math.min(size, 52428800L), 5242880L)
                    val builder = OkHttpClient.Builder()
                    builder.cache(Cache(file, max))
                    return builder.build()
                }

                26 -> {
                    val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val locationManager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // The monitor is created once and reused by later calls. The API 26+ variant
                    // is chosen on Android O and newer.
                    if (NetworkMonitor.instance == null) {
                        NetworkMonitor.instance =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NetworkMonitorApi26(context) else NetworkMonitorLegacy(context)
                    }
                    val monitor = NetworkMonitor.instance!!
                    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    return monitor
                }

                else -> {
                    // Memory cache: a seventh of the app's heap
                    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    // When that flag bit is set in the app's info, the larger memory class is used
                    // instead of the normal one.
                    val memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0)
                        activityManager.largeMemoryClass else activityManager.memoryClass
                    // The product is formed as a Long before dividing, so it cannot overflow Int.
                    // A 256 MB class gives 268435456 / 7 = 38347922 bytes.
                    return LruCache((memoryClass * 1048576L / 7L).toInt())
                }
            }
        }
    }
}
