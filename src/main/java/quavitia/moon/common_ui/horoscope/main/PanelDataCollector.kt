/*
 * Drives a panel fragment from the view model's flow for its constellation and data type,
 * suspending while that flow is collected. Cache and success events push their data into the
 * recycler's adapter and bump its version. Loading starts the refresh animation, and success and
 * failure stop it.
 */
package quavitia.moon.common_ui.horoscope.main

class PanelDataCollector(val fragment: HoroscopePanelFragment) {
    suspend fun collectPanel() {
        fragment.viewModel.getDataFlow(fragment.constellationType, fragment.dataType).collect{
            when (it.status){
                STATUS_CACHE -> {
                    val adapter = fragment.viewBinding.horoscopeRecycler.adapter as HoroscopePanelData
                    fragment.adapter_push(adapter, it.data)
                    adapter.version += 1
                }
                STATUS_SUCCESS -> {
                    val adapter = fragment.viewBinding.horoscopeRecycler.adapter as HoroscopePanelData
                    fragment.adapter_push(adapter, it.data)
                    adapter.version += 1
                    fragment.viewBinding.refreshIcon.cancelAnimation()
                }
                STATUS_LOADING -> {
                    fragment.viewBinding.refreshIcon.playAnimation()
                }
                STATUS_FAILED -> {
                    fragment.viewBinding.refreshIcon.cancelAnimation()
                }
            }
        }
    }
}
