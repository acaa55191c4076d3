/*
 * Handles a dialog button click according to an action code chosen at construction. Codes 0 and 2
 * dismiss the dialog, and code 1 posts a finish_activity event and then dismisses. Codes 3 and 4
 * leave the dialog open. Any other code dismisses only when the dialog is non-null.
 */
package app.webview;

import android.content.DialogInterface;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.dispatch4.TaskHandler;

/**
 * 对话框按钮回调：按类型关闭对话框，或发送结束页面事件后关闭对话框。
 *
 * <p>对应方法：</p>
 * <ul>
 *   <li>{@code BaseWebView.showOpenInAppDialog(...)} - 取消按钮</li>
 * </ul>
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final int action;

    public DismissClickListener(int action) {
        this.action = action;
    }

    /**
     * The handler argument is never stored or read; the instance simply gets action 4.
     */
    public DismissClickListener(TaskHandler handler) {
        this.action = 4;
    }

    private void handleDismiss(DialogInterface dialog, int which) {
        dialog.dismiss();                        // 仅关闭对话框
        return;
    }

    private void handleNegative(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        return;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                // Unlike the default branch, this path calls dismiss without a null check.
                handleDismiss(dialog, which);
                return;
            case 1:
                // The event goes out before the dismiss, so subscribers to the finish_activity key
                // receive the string payload while the dialog is still showing.
                LiveEventBus.get("finish_activity").post("not citys");
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
            case 4:
                // 类型 3、4（含由 TaskHandler 构造的实例）不做任何处理
                return;
            default:
                handleNegative(dialog, which);
                return;
        }
    }
}
