/*
 * Shows a horizontal strip of tip tiles built from alert items, a tip id, a keyword and custom
 * pairs, each wrapped as an (item, type) pair. bindWeatherData watches one live data per city on a
 * resolved lifecycle owner and hands the data to the subclass through updateContent. Attaching
 * rebinds mWeatherData, and detaching drops the observer and the scroll job. refreshTips sets
 * visibility, builds or refreshes the adapter, and allows auto scrolling only for more than one
 * tile; a touch pauses that job and releasing restarts it. Several steps cast this to
 * ComprehensiveTipsHorizonalView, so only that subclass can run them.
 */
package tips

import alertmodel.AlertRemindItem
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.cards.CardWrapper
import app.ui.ComprehensiveTipsBinding
import com.quavitia.weather.smart.view.tips.ComprehensiveTipsHorizonalView
import fenvaro.lib.weather.weather_data.WeatherDataLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import soldenor.SoldeNorHelper

abstract class AbstractTipsView(
    mContext: Context, attributeSet: AttributeSet?
) : FrameLayout(mContext, attributeSet) {
    protected var keyword: String? = null
    protected var tipId: Long? = null

    var mWeatherData: WeatherDataLoader? = null

    var comTipsInterface: TipBase? = null

    private val dataObserver = WeatherDataObserver(this)
    /**
     * Alert items are placed first by refreshTips and are cleared when the data reports missing
     * flags.
     */
    internal val tipsList = arrayListOf<AlertRemindItem>()
    private var liveData: MutableLiveData<AlertRemindItem?>? = null
    /**
     * refreshTips sets this to list size > 1, and launchLoadJob starts nothing while it is false.
     */
    private var autoScroll = false

    private var lifecycleOwner: LifecycleOwner? = null

    private var loadJob: Job? = null

    /**
     * When false, bindWeatherData cancels the scroll job and stops observing instead of binding.
     */
    internal var enabled = true

    var alertInfoCount = 3

    /**
     * Extra tiles keyed by id. A null value keeps its key but adds nothing, and refreshTips
     * appends the non-null values after the built-in items in the map's iteration order.
     */
    var customLoadDataPairList: HashMap<Int, Pair<Any, Int>?> = hashMapOf()

    /**
     * Caches the first owner it finds, so later calls return that owner. If the view tree has
     * none, the context must be a FragmentActivity or the cast throws.
     */
    fun resolveLifecycleOwner(): LifecycleOwner? {
        lifecycleOwner ?: kotlin.run {
            // Falls back to the hosting activity when the view tree has no owner
            val lifecycleOwnerl = findViewTreeLifecycleOwner() ?: context as FragmentActivity
            lifecycleOwner = lifecycleOwnerl
        }
        return lifecycleOwner
    }

    fun setEnableOfFunction(b: Boolean) {
        enabled = b
    }

    protected fun bindWeatherData(data: WeatherDataLoader) {
        if (!enabled) {
            loadJob?.cancel()
            liveData?.removeObserver(dataObserver)
            return
        }
        // When getMissingFlags(8) is positive, the alerts and keyword are dropped. The refresh runs
        // only if something was shown, so an unchanged empty list is not rebuilt.
        if (data.getMissingFlags(8) > 0) {
            if (keyword != null || tipsList.isNotEmpty()) {
                keyword = null
                tipsList.clear()
                refreshTips()
            }
            return
        }
        val lifecycleOwnerl = resolveLifecycleOwner()
        lifecycleOwnerl ?: return
        // Removes the observer from the previous city's live data first, so a rebind leaves only
        // one registration.
        liveData?.removeObserver(dataObserver)
        // One shared live data per city id
        liveData =
            SoldeNorHelper.alertLiveDataMap.getOrPut(data.location.cityId) { MutableLiveData() }.also {
                it.observe(lifecycleOwnerl, dataObserver)
            }
        // Runs on every successful bind, after observation is set up.
        updateContent(data)
    }

    /**
     * Cancels first so that at most one auto-scroll coroutine runs per view. The new job runs in
     * the owner's lifecycleScope, which cancels it when the owner is destroyed.
     */
    fun launchLoadJob() {
        loadJob?.cancel()
        if (!autoScroll) {
            return
        }
        loadJob = resolveLifecycleOwner()?.lifecycleScope?.launch(
            Dispatchers.Default, block = { autoScroll() }
        )
    }

    /**
     * The event is always passed on, so the list still scrolls and takes clicks while auto
     * scrolling is paused.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                loadJob?.cancel()
                (this as ComprehensiveTipsHorizonalView).binding.indicator.setVisibilityByCount(0)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                launchLoadJob()
            }

            else -> {}
        }
        return super.dispatchTouchEvent(event)
    }

    abstract fun updateContent(data: WeatherDataLoader)


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching removed the observer, so stored data is bound again on reattach.
        mWeatherData?.let { bindWeatherData(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        liveData?.removeObserver(dataObserver)
        loadJob?.cancel()
    }

    /**
     * Rebuilds the whole list on each call. For example, two alerts, a keyword and one non-null
     * custom pair give [alert, alert, keyword, custom], so the indicator gets size 4 and auto
     * scroll starts.
     */
    fun refreshTips() {

        val list = arrayListOf<Pair<Any, Int>>()

        // Item types: 1 alert, 2 keyword, 3 tip id
        tipsList.forEach {
            list.add(Pair(it, 1))
        }
        tipId?.let { id -> list.add(Pair(id, 3)) }
        keyword?.let { key -> list.add(Pair(key, 2)) }

        customLoadDataPairList.forEach { entry ->
            entry.value?.let {
                list.add(it)
            }
        }

        // With no mWeatherData nothing is shown or hidden, but autoScroll is still set from the
        // list size below.
        mWeatherData?.let { data ->
            with(this@AbstractTipsView as ComprehensiveTipsHorizonalView) {
                // An empty list hides both this view and the card root reached through
                // comTipsInterface, which must be a CardWrapper.
                if (list.isEmpty()) {
                    visibility = View.GONE
                    // All no data
                    this.comTipsInterface?.let {
                        ((it as CardWrapper).card.binding as ComprehensiveTipsBinding).rootView.visibility =
                            View.GONE
                    }
                } else {
                    visibility = View.VISIBLE
                    this.comTipsInterface?.let {
                        ((it as CardWrapper).card.binding as ComprehensiveTipsBinding).rootView.visibility =
                            View.VISIBLE
                    }

                    // Reuses the adapter once both it and the layout manager exist. Otherwise the
                    // first call sets up a horizontal layout whose snap helper stops each swipe on
                    // one tile.
                    if (adapter != null && binding.horizonList.layoutManager != null) {
                        adapter?.items = list
                        adapter?.cityId = data.location.cityId
                        adapter?.notifyDataSetChanged()
                    } else {
                        binding.horizonList.layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        binding.horizonList.run {
                            // The fling listener is cleared before attaching, because
                            // attachToRecyclerView throws when another fling listener is already
                            // set.
                            onFlingListener = null
                            isNestedScrollingEnabled = false
                            PagerSnapHelper().attachToRecyclerView(this)
                            val tipsAdapter = TipsAdapter(
                                data.location.cityId, list, itemHolder, comTipsInterface
                            )
                            this@with.adapter = tipsAdapter
                            adapter = tipsAdapter
                        }
                    }

                    binding.indicator.dataSize = list.size
                    binding.horizonList.run {
                        binding.indicator.setRecycleViewListener(this)
                        // With a single tile there is nothing to page, so the indicator is hidden
                        // and touch handling is turned off.
                        if (list.size <= 1) {
                            binding.indicator.setVisibilityByCount(View.INVISIBLE)
                            setEnableDealTouchEvent(false)
                        } else {
                            setEnableDealTouchEvent(true)
                        }
                    }
                }
            }
        }
        autoScroll = list.size > 1
        launchLoadJob()
        Log.i("kwb-tips", "loading scroll ")
    }


}
