/*
 * Checks the feedback form's validation order and its submission. With no type chosen the screen
 * toasts the type hint, and with a type but no text it toasts the content hint and stays open.
 * Once both are filled it sends the feedback, toasts success and finishes.
 */
package com.zenleria.moqu.mine

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zenleria.moqu.BackendClient
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.mine.activity.ComplaintFeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ComplaintFeedbackTest {

    @Before
    fun setUp() {
        TestSupport.backend
        // The returned token is not kept, because the screen itself sends every request here.
        BackendClient.signIn("1330000${(1000..9999).random()}")
    }

    @Test
    fun feedbackIsSentWithItsTypeAndEmptyContentIsRefused() {
        val activity = Robolectric.buildActivity(ComplaintFeedbackActivity::class.java).setup().get()
        val submit = activity.findViewById<View>(R.id.btn_submit)!!
        submit.performClick()
        assertEquals(activity.getString(R.string.feedback_type_tips), ShadowToast.getTextOfLatestToast())

        // 功能建议 is type 3.
        val types = activity.findViewById<RecyclerView>(R.id.rv_feedback_type)!!
        // The type list is measured and laid out so its first row has a view holder that can be
        // clicked.
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        types.layout(0, 0, 1080, 600)
        types.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        submit.performClick()
        assertEquals(activity.getString(R.string.input_feedback_content_tips), ShadowToast.getTextOfLatestToast())
        // The refused submit must leave the screen open.
        assertFalse(activity.isFinishing)

        activity.findViewById<EditText>(R.id.et_feedback)!!.setText("希望增加夜间服务")
        submit.performClick()
        TestSupport.waitUntil {
            activity.isFinishing
        }
        assertEquals(activity.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast())
        // The backend's private "feedback" list is read by reflection. Only type_id and content of
        // the last entry are compared, so other stored keys do not matter.
        val held = TestSupport.backend.javaClass.getDeclaredField("feedback").apply { isAccessible = true }
            .get(TestSupport.backend) as List<*>
        assertEquals(mapOf("type_id" to "3", "content" to "希望增加夜间服务"), (held.last() as Map<*, *>).filterKeys { it == "type_id" || it == "content" })
    }
}
