// Library code merged by the shrinker into l_2.kt, moved here verbatim (HELPER-RULES Addendum).
// library code merged by the shrinker: Glide's SourceGenerator data callback (c, g), BitmapDrawableEncoder (e, f), ResourceDecoderRegistry (m, o; kind 21), LifecycleRequestManagerRetriever (n; kind 18 constructor), DiskCacheWriteLocker (s; kind 9); WorkManager's StartStopTokens (i, t, u, w; the WorkDatabase_Impl constructor and the default kind layout); AppCompat's ActionModeCallbackWrapperV9 (q, r); kotlin-reflect's class-id registry, Java class names and TypeAttributes (l, x, j; kinds 11 and 15); ConstraintLayout solver's GoalRow printer (toString, kind 14); core's GradientColorInflaterCompat.ColorStops (kind 23 constructors); emoji2's EmojiEditTextHelper (EditText constructor, kind 22); no app code constructs those kinds or calls those members; they use non-public library members (AppCompatDelegateImpl fields, Glide engine internals, WorkManager internals, kotlin-reflect descriptors).
// Not built: listed in compile-excludes.txt.
package androidx.work.impl.model
import actionmode.CompatActionMode
import actionmode.ModeCallback
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegateImpl
import androidx.appcompat.app.p_2
import androidx.appcompat.app.w_2
import androidx.appcompat.view.menu.c0_2
import androidx.appcompat.view.menu.m_2
import androidx.core.view.ViewCompat
import androidx.core.view.q0_2
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.work.impl.WorkDatabase_Impl
import arraymaps.SmallArrayMap
import asyncexec.FutureCheck
import bitmaps.BitmapFileEncoder
import bitmaps.PooledBitmap
import callbacks.IndexedCallback
import com.bumptech.glide.util.Preconditions
import com.bumptech.glide.util.Util
import cities.CityInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.EncodeStrategy
import com.fenvaro.common.component.widgets.typhoon.TyphoonViewMap
import com.fenvaro.jpweatherinfo.japan.report.CpAlvaVioReportPage
import com.fenvaro.jpweatherinfo.japan.report.parse.ReportItem
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView
import fenvaro.lib.weather.weather_data.CitySearchCallable
import fenvaro.lib.weather.weather_data.CityStore
import fenvaro.lib.weather.weather_data.WeatherExecutors
import disklocks.KeyLock
import encoding.EncodeOptions
import encoding.ResultEncoder
import engine.HeldResource
import engine.SourceStage
import fqnames.NameRef
import fqnames.NameTable
import functions.IndexedFunction
import imagecache.ImageCallback
import imagecache.ImageInfo
import imagecache.ImageRequest
import imagecache.MainHandler
import imageload.ImageLoaders
import itemclick.PositionListener
import jpviews.ReportListAdapter
import jpviews.TyphoonWebView
import lifecycles.LifecycleAdapter
import lifecycles.ManagerCleanup
import lists.ItemList
import lists.ResultComparator
import loaders.LoadRequest
import loading.LoadTask
import names.SymbolName
import pooling.PoolHolder
import pools.BitmapStore
import reflection.ClassRef
import registry.TypeEntry
import app.recycler.ItemClickListener
import rootview.RootViewProvider
import runnables.IndexedRunnable
import rxsource.SubscribeAction
import search.SearchCache
import solver.GoalRow
import solver.StringBuilders
import solver.Variable
import targets.LoadTarget
import textinput.EditTextWatcher
import textinput.WatcherEditableFactory
import tokens.RunToken
import treenodes.ManagerTreeNode
import wrappers.WrapperHolder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import java.net.URL
import java.util.ArrayDeque
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger

// ---- moved from l_2.kt, lines 207-221 ----
    override fun c(e: Exception) {
        // Reports a fetch failure only while the stage's active load is this very request,
        // compared by identity; a request that was replaced or cleared returns early, so a stale
        // failure cannot fail a newer load. The callback then gets the stage's original key, the
        // exception, the fetcher and the data source from fetcher.d().
        val stage = f as SourceStage
        val request = d as LoadRequest
        val active = stage.activeLoad
        if (active == null || active !== request) {
            return
        }
        val currentStage = f as SourceStage
        val currentRequest = d as LoadRequest
        val fetcher = currentRequest.fetcher
        currentStage.callback.onFetchFailed(currentStage.originalKey, e, fetcher, fetcher.d())
    }
// ---- moved from l_2.kt, lines 227-265 ----
    override fun e(options: EncodeOptions): EncodeStrategy {
        // Always TRANSFORMED, whatever the options hold.
        return EncodeStrategy.TRANSFORMED
    }

    /**
     * Wraps the held BitmapDrawable's bitmap in a PooledBitmap tied to the BitmapStore in d, then
     * lets the BitmapFileEncoder in f write it to the file; the result is that encoder's answer.
     */
    override fun f(data: Any?, file: File, options: EncodeOptions): Boolean {
        val resource = data as HeldResource
        val bitmapResource = PooledBitmap(
            (resource.get() as BitmapDrawable).bitmap,
            d as BitmapStore
        )
        return (f as BitmapFileEncoder).f(
            bitmapResource, file, options
        )
    }

    /**
     * Uses the same identity guard as c, so data from a stale request is dropped.
     */
    override fun g(data: Any?) {
        val stage = f as SourceStage
        val request = d as LoadRequest
        val active = stage.activeLoad
        if (active == null || active !== request) {
            return
        }
        val currentStage = f as SourceStage
        val currentRequest = d as LoadRequest
        val strategy = currentStage.helper.diskCacheStrategy
        // Cacheable non-null data is parked on the stage and reschedule(2) runs the stage again to
        // pick it up; null data, or a source the disk-cache strategy refuses, goes straight to
        // onFetchReady with both the source key and the original key.
        if (data != null && strategy.isDataCacheable(currentRequest.fetcher.d())) {
            currentStage.cachedData = data
            currentStage.callback.reschedule(2)
        } else {
            val callback = currentStage.callback
            val sourceKey = currentRequest.sourceKey
            val fetcher = currentRequest.fetcher
            callback.onFetchReady(sourceKey, data, fetcher, fetcher.d(), currentStage.originalKey)
        }
    }
// ---- moved from l_2.kt, lines 356-454 ----
    fun i(key: WorkGenerationalId): Boolean {
        // Checks under the lock object d whether map f holds a token for key; t, u and w lock the
        // same object, so no two of them change f at once.
        synchronized(d!!) { return (f as MutableMap<WorkGenerationalId, RunToken>).containsKey(key) }
    }

    /**
     * Gives each class full name one stable integer. A hit in the concurrent map needs no lock; a
     * miss is checked again inside synchronized(ids), so two threads cannot both create an id for
     * one name. For example, the first call for a name stores the id IndexedFunction(this, 23)
     * returns, and every later call returns that stored value. A class whose fullName() is null
     * throws at the !! below.
     */
    fun l(kClass: ClassRef): Int {
        val ids = d as ConcurrentHashMap<String, Int>
        val name = kClass.fullName()!!
        val function = IndexedFunction(this, 23)
        val existing = ids[name]
        val intValue: Int
        if (existing == null) {
            intValue = synchronized(ids) {
                var number: Int? = ids[name]
                if (number == null) {
                    val created = function.invoke(name)
                    ids.putIfAbsent(name, (created as Number).toInt())
                    number = created as Int
                }
                number
            }
        } else {
            intValue = existing
        }
        return intValue
    }

    @Synchronized
    fun m(s: String): List<*> {
        if (!(d as MutableList<*>).contains(s)) {
            (d as MutableList<String>).add(s)
        }
        val list = (f as MutableMap<String, MutableList<*>>).get(s)
        return if (list == null) {
            val arrayList = ArrayList<Any?>()
            (f as MutableMap<String, ArrayList<Any?>>)[s] = arrayList
            arrayList
        } else list
    }

    fun n(
        context: Context, glide: Glide,
        lifecycle: Lifecycle, fragmentManager: FragmentManager,
        startNow: Boolean,
    ): RequestManager {
        var requestManager: RequestManager?
        Util.assertMainThread()
        Util.assertMainThread()
        val lifecycleRequestManagerMap: MutableMap<Lifecycle, RequestManager> =
            d as MutableMap<Lifecycle, RequestManager>
        requestManager = lifecycleRequestManagerMap.get(lifecycle)
        // Only a lifecycle seen for the first time gets a new manager: it is stored, a
        // ManagerCleanup listener is added, and startNow starts it. A manager already in the map
        // is returned as it is, and startNow has no effect on it.
        if (requestManager == null) {
            val s3Lifecycle = LifecycleAdapter(lifecycle)
            val treeNode = ManagerTreeNode(this, fragmentManager)
            val created = RequestManager(
                glide,
                s3Lifecycle, treeNode, context
            )
            lifecycleRequestManagerMap[lifecycle] = created
            s3Lifecycle.addListener(ManagerCleanup(this, lifecycle))
            requestManager = created
            if (startNow) {
                created.onStart()
            }
        }
        return requestManager
    }

    @Synchronized
    fun o(source: Class<*>, target: Class<*>): ArrayList<*> {
        // Walks the bucket names in d in order and the entries under each name in f; names with no
        // entries are skipped by continue. An entry counts when it accepts source and its result
        // class fits target. Each result class is added once, in order of first match.
        val arrayList = ArrayList<Class<*>>()
        for (str in d as ArrayList<String>)
            for (entry in (f as HashMap<String, List<TypeEntry>>)[str] ?: continue)
                if (entry.sourceClass.isAssignableFrom(source) && target.isAssignableFrom(entry.resultClass) && !arrayList.contains(
                        entry.resultClass
                    )
                ) {
                    arrayList.add(entry.resultClass)
                }

        return arrayList
    }
// ---- moved from l_2.kt, lines 492-579 ----
    fun q(mode: CompatActionMode) {
        // The wrapped callback hears of the destroyed mode first, through the same wrapper that
        // holder gives for this mode.
        val holder = d as WrapperHolder
        val modeI = holder.wrapperFor(mode)
        (holder.wrapped as ActionMode.Callback).onDestroyActionMode(modeI)
        val delegate = f as AppCompatDelegateImpl
        // When J is set, the K runnable posted on the decor view is taken off, so it cannot run
        // after the mode is gone.
        if (delegate.J != null) {
            delegate.x.decorView.removeCallbacks(delegate.K)
        }
        if (delegate.I != null) {
            // Any animator still held in L gets b() before a new one from ViewCompat.a replaces
            // it, so L holds one animator at a time.
            val runningAnimator = delegate.L
            runningAnimator?.b()
            val fadeAnimator = ViewCompat.a(delegate.I)
            fadeAnimator.a(0.0f)
            delegate.L = fadeAnimator
            fadeAnimator.d(
                w_2(
                    this,
                    2
                )
            )
        }
        (delegate.z as p_2).onSupportActionModeFinished(delegate.H)
        // H is passed to z before it is cleared, so z still sees the mode that finished.
        delegate.H = null
        q0_2.c(delegate.N)
        delegate.G()
    }

    fun r(mode: CompatActionMode, menu: Menu): Boolean {
        q0_2.c((f as AppCompatDelegateImpl).N)
        val holder = d as WrapperHolder
        val modeI = holder.wrapperFor(mode)
        val menus: SmallArrayMap<Menu, Menu> = holder.menus as SmallArrayMap<Menu, Menu>
        // Each menu is wrapped once: the c0_2 wrapper is stored in holder.menus, and later prepare
        // calls for the same menu get that same wrapper.
        var menu2: Menu? = menus.getOrDefault(menu, null)
        if (menu2 == null) {
            menu2 = c0_2(
                holder.context as Context, menu as m_2
            )
            menus.put(menu, menu2)
        }
        return (holder.wrapped as ActionMode.Callback).onPrepareActionMode(
            modeI,
            menu2
        )
    }

    fun s(s: String) {
        val writeLock: KeyLock
        // Releases one interest in the lock for key s. checkNotNull throws when no lock is kept
        // for s, and a count already below 1 throws as well. Example: with interestedThreads 2,
        // the first release leaves 1 and the entry stays; the second leaves 0, and the entry is
        // removed.
        synchronized(this) {
            val value = (d as HashMap<Any?, Any?>).get(s)
            Preconditions.checkNotNull(value, "Argument must not be null")
            writeLock = value as KeyLock
            val held = writeLock.interestedThreads
            if (held < 1) {
                throw IllegalStateException("Cannot release a lock that is not held, safeKey: " + s + ", interestedThreads: " + writeLock.interestedThreads)
            }
            writeLock.interestedThreads = held - 1
            if (writeLock.interestedThreads == 0) {
                val remove = (d as HashMap<Any?, Any?>).remove(s) as KeyLock
                // Whatever the map gave back must be the very lock just counted down, or the state
                // is reported as broken.
                if (remove != writeLock) {
                    throw IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock + ", but actually removed: " + remove + ", safeKey: " + s)
                }
                val pool = (f as PoolHolder).pool as ArrayDeque<Any?>
                synchronized(pool) {
                    // The freed lock goes back to the pool, which keeps at most 10; any more are
                    // left to the garbage collector.
                    if (pool.size < 10) {
                        pool.offer(remove)
                    }
                }
            }
        }
        // The unlock comes after the monitor is left, so the map is not locked while the key's
        // lock is released.
        writeLock.lock.unlock()
    }

    /**
     * Removes the token for key and returns it, or null when there is none.
     */
    fun t(key: WorkGenerationalId): RunToken? {
        synchronized(d!!) { return (f as MutableMap<WorkGenerationalId, RunToken?>).remove(key) }
    }
// ---- moved from l_2.kt, lines 581-602 ----
    override fun toString(): String {
        // Kind 14 prints "[ ", then the first nine strengths of the variable in d, each followed
        // by a space, then "] " and the variable. When d is null the loop is skipped. Every other
        // kind uses the default toString.
        if (c == 14) {
            val variable = d as Variable?
            var str = "[ "
            variable?.let {
                var index = 0
                while (index < 9) {
                    str = StringBuilders.builderOf(str).append(
                        (d as Variable).strengths[index]
                    ).append(" ").toString()
                    index++
                }
            }
            return StringBuilders.joinedBuilder(str, "] ").append(
                d as Variable?
            ).toString()
        }
        return super.toString()
    }
// ---- moved from l_2.kt, lines 604-624 ----
    fun u(workSpecId: String): List<RunToken> {
        // Removes and returns every token whose key field a equals workSpecId. Matches are first
        // gathered into a separate map, so f is not changed while it is iterated. The result keeps
        // f's insertion order, and it is empty when nothing matches.
        val list: List<RunToken>
        synchronized(d!!) {
            val tokens = f as LinkedHashMap<WorkGenerationalId, RunToken>
            val map = LinkedHashMap<WorkGenerationalId, RunToken>()
            for ((key, value) in tokens) {
                if (key.a == workSpecId) {
                    map[key] = value
                }
            }
            for (key in map.keys) {
                (f as LinkedHashMap<WorkGenerationalId, RunToken>).remove(key)
            }
            list = map.values.toList()
        }
        return list
    }
// ---- moved from l_2.kt, lines 644-668 ----
    fun w(key: WorkGenerationalId): RunToken {
        // Returns the token already held for key, or creates RunToken(key) and stores it; the same
        // key gets the same token until t or u removes it.
        synchronized(d!!) {
            return (f as MutableMap<WorkGenerationalId, RunToken>).getOrPut(
                key,
                {
                    RunToken(
                        key
                    )
                })
        }
    }

    fun x(name: SymbolName, s: String): WrapperHolder {
        // The suffix is joined with no separator: "a.b" with "$C" gives "a.b$C".
        val javaClassName: String =
            name.asString() + s
        return WrapperHolder(
            this,
            NameRef(
                javaClassName
            )
        )
    }
// ---- moved from l_2.kt, lines 670-690 ----
    constructor(f: GoalRow) : this(
        14,
        f,
        null
    )

    /**
     * Kind 15 keeps f as target and table as extra; the map parameter is not stored.
     */
    constructor(table: NameTable, f: HashMap<*, *>, map: HashMap<*, *>) : this(
        15,
        f,
        table
    )

    /**
     * Kind 0 takes b_2(database, 3) as target and the database as extra; its d and f come from the
     * default layout below.
     */
    constructor(database: WorkDatabase_Impl) : this(
        0,
        b_2(
            database,
            3
        ),
        database
    )

// ---- moved from l_2.kt, lines 693-704 ----
            9 -> {
                // Kind 9: d maps each key to its KeyLock, and f holds the pool that s refills.
                d = HashMap<Any?, Any?>()
                f = PoolHolder(21)
            }

            11 -> {
                // Kind 11: d is the name-to-id map that l reads and fills; f is a counter starting
                // at 0.
                d = ConcurrentHashMap<String, Int>()
                f = AtomicInteger(0)
            }

// ---- moved from l_2.kt, lines 714-718 ----
            21 -> {
                // Kind 21: d is the ordered list of bucket names and f maps each name to its
                // entries, as m and o use them.
                d = ArrayList<Any?>()
                f = HashMap<Any?, Any?>()
            }

// ---- moved from l_2.kt, lines 724-729 ----
            else -> {
                // The default layout: d is a plain object used only as the lock for i, t, u and w,
                // and f is a LinkedHashMap, so u returns tokens in insertion order.
                d = Any()
                f = LinkedHashMap<Any?, Any?>()
            }
// ---- moved from l_2.kt, lines 733-788 ----
    constructor(list: ArrayList<Int>, list1: ArrayList<Float>) : this(23, null, null) {
        // Kind 23 copies colors and stops pairwise into arrays of the colors' size; a list1
        // shorter than list throws at the first missing index.
        val size: Int = list.size
        d = IntArray(size)
        f = FloatArray(size)
        for (i in 0 until size) {
            (d as IntArray)[i] = list[i]
            (f as FloatArray)[i] = list1[i]
        }
    }

    /**
     * Two colors are placed at stops 0 and 1.
     */
    constructor(i: Int, i2: Int) : this(23, null, null) {
        d = intArrayOf(i, i2)
        f = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three colors are placed at stops 0, 0.5 and 1, the middle one halfway.
     */
    constructor(i: Int, i2: Int, i3: Int) : this(23, null, null) {
        d = intArrayOf(i, i2, i3)
        f = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    constructor(editText: EditText) : this(
        22,
        null,
        editText
    ) {
        // The watcher is built for this EditText and added to it as a text listener.
        f = EditTextWatcher(
            editText
        )
        editText.addTextChangedListener(f as EditTextWatcher)
        // The shared factory is created at most once: the second null check inside the lock stops
        // a second thread from making another. A failed Class.forName is swallowed, so the factory
        // is installed anyway and watcherClass keeps whatever it held before.
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.lock) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (th: Throwable) {
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(WatcherEditableFactory.instance)
    }
// ---- moved from l_2.kt, lines 796-802 ----
    constructor(
        f: ManagerTreeNode
    ) : this(
        18,
        f,
        HashMap<Lifecycle, RequestManager>()
    )
// ---- moved from l_2.kt, lines 869-875 ----
        @JvmStatic
        fun j(list: List<*>): ItemList {
            // An empty list gets the shared ItemList.EMPTY, so no new object is made for it; a
            // non-empty list is wrapped in a new ItemList.
            return if (list.isEmpty()) ItemList.EMPTY else ItemList(
                list
            )
        }
