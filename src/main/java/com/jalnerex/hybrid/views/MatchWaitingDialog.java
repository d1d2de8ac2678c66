/*
 * Shows a waiting view while a team match is being searched. The constructor binds the views and
 * starts a one-hour counter that counts up each second. It also starts two cycling text animations
 * and several looping rotate, float, spread and bubble animations, then reveals the buttons chosen
 * by the type code. setData supplies a starting offset that the counter adds on its next tick, so
 * it can be called after construction. A click or dismiss stops the animators and the timer and
 * reports to the listener from setOnClickListener. That listener is called without a null check,
 * so it must be set before the dialog can close.
 */
package com.jalnerex.hybrid.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.jalnerex.hybrid.R;
import com.jalnerex.hybrid.data.pojo.GameIndexPojo;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MatchWaitingDialog extends BaseDialog {

    /**
     * Dot frames growing from one to six dots, cycled on tvPointAnim by startTextAnim.
     */
    private List<String> mPointStr = Arrays.asList(".", "..", "...", "....", ".....", "......");

    /**
     * Tip lines cycled on tvTip; with four entries each stays up for roughly a quarter of the
     * 4-second loop.
     */
    private List<String> mWaitTipStr = Arrays.asList("怎么还每轮到我啊？","长得好看的人匹配时间要久点吗？",
            "快到了，快到了，我感觉到有队友在召唤我！","多次拒绝，可能找不到队友哦！");

    private TextView tvPointAnim;
    private TextView tvTip;
    private TextView tvExitMatchTeam;
    private TextView tvHangUp;
    private TextView tvBackRoom;
    private TextView tvWaitTime;

    private ImageView ivRotate;
    private ImageView ivLeftTop;
    private ImageView ivRightTop;
    private ImageView ivLeftBottom ;
    private ImageView ivRightBottom;
    private ImageView ivBgAnim;
    private ImageView ivBgMove;

    /**
     * Seconds already waited, taken from setData and added to the elapsed time on every tick; it
     * is 0 until set.
     */
    private int mStartTime;
    /**
     * Type code from the constructor: 1 and 2 reveal the back-room button, and 3 reveals hang-up
     * and exit. Any other value changes no button.
     */
    private int mType;

    /**
     * Held apart from mAnimators because startRotateAnim never adds it there; dismiss cancels it
     * only through this field.
     */
    private ObjectAnimator mRotateAnimation;
    private ObjectAnimator mAlphaAnimator;
    /**
     * These three and mTranslationAnim are overwritten by every start*Anim call, so they end up
     * holding only the last call's animators. The earlier ones are reached through the sets kept
     * in mAnimators.
     */
    private ObjectAnimator mScaleXAnimator;
    private ObjectAnimator mScaleYAnimator;
    private ObjectAnimator mTranslationAnim;

    private ValueAnimator mValueAnimator;
    /**
     * Every animator started except the rotation, kept so dismiss can cancel them together.
     */
    private List<Animator> mAnimators = new ArrayList<>();
    private CountDownTimer mCountDownTimer;
    private onClickListener mlistener;

    public MatchWaitingDialog(BaseActivity context, int type){
        super(context);
        mType = type;

        ivRotate = rootView.findViewById(R.id.ivRotate);
        tvPointAnim = rootView.findViewById(R.id.tvWaitTimeAnim);
        tvTip = rootView.findViewById(R.id.tvTip);
        tvWaitTime = rootView.findViewById(R.id.tvWaitTime);
        tvHangUp = rootView.findViewById(R.id.tvHangUp);
        tvBackRoom = rootView.findViewById(R.id.tvBackRoom);
        tvExitMatchTeam = rootView.findViewById(R.id.tvExitMatchTeam);

        ivLeftTop = rootView.findViewById(R.id.ivLeftTop);
        ivRightTop =rootView.findViewById(R.id.ivRightTop);
        ivLeftBottom = rootView.findViewById(R.id.ivLeftBottom);
        ivRightBottom = rootView.findViewById(R.id.ivRightBottom);
        ivBgAnim = rootView.findViewById(R.id.ivBgAnim);
        ivBgMove = rootView.findViewById(R.id.ivBg);


        tvHangUp.setOnClickListener(this);
        tvBackRoom.setOnClickListener(this);
        tvExitMatchTeam.setOnClickListener(this);

        // Everything starts here in the constructor, before show, and keeps running until dismiss
        // cancels it.
        setMatchWidthHeight();
        startRotateAnim();
        startCountDownTime();
        startTextAnim(tvPointAnim,mPointStr);
        startTextAnim(tvTip,mWaitTipStr);
        startSpreadAnim(ivBgAnim);
        startBgMoveAnim(ivBgMove);
        // ivRotate both floats here and spins from startRotateAnim; translationY and rotation are
        // separate properties, so the two run at once.
        startBgMoveAnim(ivRotate);
        startAirBubbleAnim(ivLeftTop);
        startAirBubbleAnim(ivRightTop);
        startAirBubbleAnim(ivLeftBottom);
        startAirBubbleAnim(ivRightBottom);

        if (mType == 1){
            tvBackRoom.setVisibility(View.VISIBLE);
            // VdsAgent calls pass each visibility change to the GrowingIO agent.
            VdsAgent.onSetViewVisibility(tvBackRoom, View.VISIBLE);
        } else if(mType == 2){
            tvBackRoom.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvBackRoom, View.VISIBLE);
        } else if (mType == 3) {
            tvHangUp.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvHangUp, View.VISIBLE);
            tvExitMatchTeam.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvExitMatchTeam, View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hybrid_game_waiting_dialog;
    }

    private void startCountDownTime(){
        // Counts up, not down: it runs for one hour (3,600,000 ms) and ticks every second.
        // onFinish does nothing, so after an hour the label stops changing.
        mCountDownTimer = new CountDownTimer(3600000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed whole seconds plus the offset. With millisUntilFinished 3,590,000 and
                // mStartTime 5, 10,000 / 1000 + 5 gives "15s"; integer division drops partial
                // seconds.
                long showTime = (3600000 - millisUntilFinished) / 1000 + mStartTime;
                String time = showTime +"s";
                tvWaitTime.setText(time);
            }
            @Override
            public void onFinish() {

            }
        }.start();
    }

    private void startTextAnim(TextView tvAnim,List<String> list){
        // Animates an index from 0 to list.size() over 4 seconds, forever. The end value equals
        // the size and is skipped by the bounds check, so the list is never read past its end. For
        // six dot frames each gets about 667 ms, but the default ease-in-out timing makes the
        // middle frames shorter.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, list.size());
        valueAnimator.addUpdateListener(animation -> {
            int currentPosition = (int) animation.getAnimatedValue();
            if(currentPosition < list.size()){
                tvAnim.setText(list.get(currentPosition));
            }
        });
        valueAnimator.setDuration(4000);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.start();
        mAnimators.add(valueAnimator);
    }

    /**
     * Pulses a corner bubble: scale 1→2→1 and alpha 1→0.1→1 run together over 2 seconds. Each
     * child repeats forever, and the set's duration is applied to all three.
     */
    private void startAirBubbleAnim(View needSpreadView){
        mScaleXAnimator = ObjectAnimator.ofFloat(needSpreadView, "scaleX", 1.0f, 2.0f,1.0f);
        mScaleYAnimator = ObjectAnimator.ofFloat(needSpreadView, "scaleY", 1.0f, 2.0f,1.0f);
        mAlphaAnimator = ObjectAnimator.ofFloat(needSpreadView, "alpha",  1f,0.1f,1f);
        mScaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mScaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mAlphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        AnimatorSet spreadAnim = new AnimatorSet();
        spreadAnim.setDuration(2000);
        spreadAnim.playTogether(mScaleXAnimator, mScaleYAnimator,mAlphaAnimator);
        spreadAnim.start();
        mAnimators.add(spreadAnim);
    }

    /**
     * Ripple for the background: it grows from 1x to 2x while fading from 0.3 to 0 in 500 ms, then
     * jumps back to the start on each repeat.
     */
    private void startSpreadAnim(View needSpreadView){
        mScaleXAnimator = ObjectAnimator.ofFloat(needSpreadView, "scaleX", 1.0f, 2.0f);
        mScaleYAnimator = ObjectAnimator.ofFloat(needSpreadView, "scaleY", 1.0f, 2.0f);
        mAlphaAnimator = ObjectAnimator.ofFloat(needSpreadView, "alpha",  0.3f, 0.0f);
        mScaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mScaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mAlphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        AnimatorSet spreadAnim = new AnimatorSet();
        spreadAnim.setDuration(500);
        spreadAnim.playTogether(mScaleXAnimator, mScaleYAnimator,mAlphaAnimator);
        spreadAnim.start();
        mAnimators.add(spreadAnim);
    }

    /**
     * Moves the view up by UIUtils.dp2px(15f) and back over 2 seconds, forever.
     */
    private void startBgMoveAnim(View needMoveView){
        mTranslationAnim = ObjectAnimator.ofFloat(needMoveView, "translationY",
                0,-UIUtils.dp2px(15f),0);
        mTranslationAnim.setRepeatCount(ObjectAnimator.INFINITE);
        mTranslationAnim.setDuration(2000);
        mTranslationAnim.start();
        mAnimators.add(mTranslationAnim);
    }

    @Override
    public void onClick(View v) {
        // dismiss runs before the callbacks, so the listener sees onDismiss first and then
        // onExitMatchTeam or onHangUp. The back-room button only closes the dialog.
        VdsAgent.onClick(this, v);
        super.onClick(v);
        dismiss();
        if(v.getId() == R.id.tvExitMatchTeam){
            mlistener.onExitMatchTeam();
        }else if(v.getId() == R.id.tvHangUp){
            mlistener.onHangUp();
        }
    }


    private void startRotateAnim(){
        // One turn per second; the linear interpolator keeps the speed even across the repeat
        // seam.
        mRotateAnimation = ObjectAnimator.ofFloat(ivRotate, "rotation",0f, 360f);
        mRotateAnimation.setRepeatCount(ObjectAnimator.INFINITE);
        mRotateAnimation.setDuration(1000);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        mRotateAnimation.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The listener hears onDismiss before the animators and the timer are cancelled.
        mlistener.onDismiss();
        if(mRotateAnimation!=null){
            mRotateAnimation.cancel();
            mRotateAnimation = null;
        }
        if(mValueAnimator!=null){
            mValueAnimator.cancel();
            mValueAnimator = null;
        }
        if(mCountDownTimer!=null){
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if(mScaleXAnimator!=null){
            mScaleXAnimator.cancel();
            mScaleXAnimator = null;
        }
        if(mScaleYAnimator!=null){
            mScaleYAnimator.cancel();
            mScaleYAnimator = null;
        }
        if(mAlphaAnimator!=null){
            mAlphaAnimator.cancel();
            mAlphaAnimator = null;
        }
        if(mTranslationAnim!=null){
            mTranslationAnim.cancel();
            mTranslationAnim = null;
        }
        // Cancels every collected set and animator, including those whose fields were overwritten.
        // Clearing the list then drops those references.
        for (Animator animator : mAnimators) {
            animator.cancel();
        }
        mAnimators.clear();
    }


    public void setData(GameIndexPojo gameIndexPojo){
        // A null pojo leaves the offset unchanged. A new offset shows from the next tick, because
        // onTick reads mStartTime each time.
        if(gameIndexPojo != null){
           mStartTime = gameIndexPojo.getMatchTime();
        }
    }


    public void setOnClickListener(onClickListener listener){
        mlistener = listener;
    }

    /**
     * Callbacks for the exit and hang-up buttons and for the dialog closing.
     */
    public  interface onClickListener{
        void onExitMatchTeam();
        void onHangUp();
        void onDismiss();
    }
}
