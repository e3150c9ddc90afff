package app.common.base.module.game.ui.werewolf;

import com.renverio.renverio.module.game.ui.werewolf.GameWerewolfActivity;
import com.renverio.renverio.module.game.ui.werewolf.WerewolfStepView;

/**
 * The step panel's buttons, handed to the game screen: the wolves' kill vote, the witch's
 * potions, a dead player giving up the shot, and the sheriff's speaking order.
 */
public class WolfStepListener implements WerewolfStepView.StepListener {
    public final GameWerewolfActivity activity;

    public WolfStepListener(GameWerewolfActivity activity) {
        this.activity = activity;
    }

    /**
     * The wolf gives up tonight's kill; the vote ends without showing the tally.
     */
    @Override
    public void onGiveUpKill() {
        activity.skipWolfVoteEnd();
    }

    @Override
    public void onWolfKillConfirm() {
        activity.showWolfVoteEnd();
    }

    /**
     * The antidote rescues tonight's victim; the poison goes on to picking its target, or ends
     * the witch's turn when it is spent.
     */
    @Override
    public void onUsePotion(boolean antidote) {
        activity.handleWitchChoice(antidote);
    }

    /**
     * Passing on the antidote moves on to the poison; passing on the poison returns to the
     * night screen.
     */
    @Override
    public void onGiveUpPotion(boolean antidote) {
        if (antidote) {
            activity.handleWitchChoice(false);
        } else {
            activity.showAskPoisonUi(false);
        }
    }

    /**
     * A dead player who may take someone along gives that up.
     */
    @Override
    public void onGiveUpLie() {
        activity.hunterAbstain();
    }

    @Override
    public void onSpeakOrder(boolean clockwise) {
        activity.selectNextSpeaker(clockwise);
    }

    /**
     * No step of the werewolf game shows the confirm button.
     */
    @Override
    public void onConfirm() {
    }

    /**
     * No step of the werewolf game shows the cancel button.
     */
    @Override
    public void onCancel() {
    }
}
