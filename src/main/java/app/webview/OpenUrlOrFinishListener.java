/*
 * Handles a dialog's positive button in one of two modes fixed by the constructor. Mode 0 builds
 * an ACTION_VIEW intent for the stored URL and starts it from the web view's context. Any failure
 * is printed and shown as an ERROR toast. Mode 1 launches ApplyConstellationTask in the activity's
 * lifecycle scope, dismisses the dialog and finishes the activity. The extra and target fields
 * swap meaning between modes, so each cast depends on mode.
 */
package app.webview;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity;

import app.constellation.ConstellationInfo;
import constellationtask.ApplyConstellationTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * 对话框“打开/完成”回调：根据参数类型不同，行为如下：
 *
 * <ul>
 *   <li>【模式 A】绑定 {@link BaseWebView} + URL 字符串：点击后打开外部浏览器。</li>
 *   <li>【模式 B】绑定 {@link ConstellationSelectOrSettingActivity} + {@link ConstellationInfo}：
 *       点击后在 lifecycleScope 中启动协程处理所选星座，关闭对话框并 finish 当前 Activity。</li>
 * </ul>
 *
 * <p>对应方法：</p>
 * <ul>
 *   <li>{@code BaseWebView.showOpenInAppDialog(...)} - 正向按钮</li>
 * </ul>
 */
public final class OpenUrlOrFinishListener implements DialogInterface.OnClickListener {

    /**
     * Only 0 and 1 are ever assigned; the default branch is the mode 1 path.
     */
    public final int mode; // 0 = URL 打开；1 = 星座完成
    public final Object extra;  // A: BaseWebView, B: ConstellationInfo
    public final Object target; // A: String(url),  B: ConstellationSelectOrSettingActivity

    // —— 模式 B：选择星座完成 ——
    public OpenUrlOrFinishListener(ConstellationSelectOrSettingActivity owner, ConstellationInfo info) {
        this.mode = 1;
        this.target = owner;
        this.extra = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                // 模式 A：打开 URL
                {
                    // Only the context is used, so the value is held as a plain View.
                    View wv = (BaseWebView) extra;
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse((String) target));
                        wv.getContext().startActivity(intent);
                    } catch (Throwable t) {
                        t.printStackTrace();
                        Toast.makeText(wv.getContext(), "ERROR", Toast.LENGTH_SHORT).show();
                    }
                }
                return;

            default:
                // 模式 B：完成星座选择并关闭页面
                {
                    ConstellationSelectOrSettingActivity act = (ConstellationSelectOrSettingActivity) target;
                    // launch returns without waiting for the task, so the dismiss and finish below
                    // run right away while the task is still scheduled.
                    BuildersKt.launch(
                            LifecycleOwnerKt.getLifecycleScope(act),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            new ApplyConstellationTask(act, (ConstellationInfo) extra, null)
                    );
                    // A null dialog is allowed here; the activity still finishes.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    act.finish();
                }
        }
    }

    // —— 模式 A：打开 URL ——
    public OpenUrlOrFinishListener(BaseWebView owner, String url) {
        this.mode = 0;
        this.extra = owner;
        this.target = url;
    }
}
