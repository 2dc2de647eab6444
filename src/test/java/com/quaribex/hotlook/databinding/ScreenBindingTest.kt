package com.quaribex.hotlook.databinding

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.viewmodel.hotspots.HotReportViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A real screen layout bound through its generated binding to its real view model: the report
 * screen (activity_hot_report with HotReportViewModel), whose report text is bound both ways and
 * whose submit text sends its clicks to the view model.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenBindingTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val reportViewModel = HotReportViewModel(activity.application)
    private lateinit var binding: ActivityHotReportBindingImpl

    @Before
    fun bindTheScreen() {
        val root = activity.layoutInflater.inflate(R.layout.activity_hot_report, null)
        binding = ActivityHotReportBindingImpl(null, root)
        binding.lifecycleOwner = activity
        binding.setVariable(50, reportViewModel)
        activity.setContentView(root)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun viewModelTextShowsAfterTheBindingRunsAndTypingReachesTheViewModel() {
        reportViewModel.reportContent = "spam in the comments"
        binding.invalidateAll()
        assertEquals("", binding.mboundView3.text.toString())
        idle()
        assertEquals("spam in the comments", binding.mboundView3.text.toString())

        binding.mboundView3.setText("fake news")
        assertEquals("fake news", reportViewModel.reportContent)
    }

    @Test
    fun submitClickReachesTheViewModel() {
        var clicks = 0
        reportViewModel.onSubmitObservable.subscribe { clicks++ }

        binding.mRightTitleTv.performClick()
        binding.mRightTitleTv.performClick()
        assertEquals("a second click within a second counts once", 1, clicks)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        binding.mRightTitleTv.performClick()
        assertEquals(2, clicks)
    }
}
