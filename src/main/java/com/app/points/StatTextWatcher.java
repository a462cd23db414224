/*
 * Recomputes five stats on the Zsx screen when the watched text, read as a target level, changes
 * while all six inputs hold text. The target is checked against the activity's pendingLevel and
 * 175. If it is in range, each stat gains one point per level plus a bonus share, then
 * originLevelInput takes the target and calculate() runs. The five bonus inputs must sum to 5 or
 * 10, which picks a whole-point or half-point rule; any other sum gives only a toast.
 */
package com.app.points;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

class StatTextWatcher implements TextWatcher {
    final Zsx activity;

    StatTextWatcher(Zsx zsx) {
        this.activity = zsx;
    }

    /**
     * Only onTextChanged acts; this callback and beforeTextChanged stay empty.
     */
    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int targetLevel;
        // If any of the six fields is blank after trimming, the callback does nothing and the tip
        // is left as it was.
        if (!this.activity.constitutionBonusInput.getText().toString().trim().equals("") && !this.activity.magicBonusInput.getText().toString().trim().equals("") && !this.activity.strengthBonusInput.getText().toString().trim().equals("") && !this.activity.enduranceBonusInput.getText().toString().trim().equals("") && !this.activity.agilityBonusInput.getText().toString().trim().equals("") && !this.activity.targetLevelInput.getText().toString().trim().equals("")) {
            // The target comes from the changed text s; targetLevelInput only has to be non-empty
            // for the check above.
            targetLevel = AppUtils.parseIntTrimmed(s.toString());
            // Accepted targets run from pendingLevel up to 175 inclusive.
            if (targetLevel > 175 || targetLevel < this.activity.pendingLevel) {
                // When out of range, only the tip changes, in red, naming the current
                // pendingLevel, and no stat field is touched.
                this.activity.targetTipView.setTextColor(Color.RED);
                this.activity.targetTipView.setText("等级不能<" + this.activity.pendingLevel + "或>175");
            } else {
                this.activity.targetTipView.setTextColor(Color.BLUE);
                this.activity.targetTipView.setText("已经完成您输入的计算");
                // This call comes before any stat field is read below, so the bases are taken from
                // the fields as it leaves them.
                this.activity.fillDerivedFields();
                int magicspointpre = AppUtils.parseIntTrimmed(this.activity.magicBonusInput.getText().toString());
                int constitutionpre = AppUtils.parseIntTrimmed(this.activity.constitutionBonusInput.getText().toString());
                int strengthpre = AppUtils.parseIntTrimmed(this.activity.strengthBonusInput.getText().toString());
                int endurancepre = AppUtils.parseIntTrimmed(this.activity.enduranceBonusInput.getText().toString());
                int agilitypre = AppUtils.parseIntTrimmed(this.activity.agilityBonusInput.getText().toString());
                int sumpre = (((magicspointpre + constitutionpre) + strengthpre) + endurancepre) + agilitypre;
                int levelGap;
                int delta;
                int constitutionBase;
                int magicBase;
                int strengthBase;
                int enduranceBase;
                int agilityBase;
                if (sumpre == 5) {
                    levelGap = targetLevel - this.activity.pendingLevel;
                    // (5 * levelGap) / 5 equals levelGap, so each stat gains its bonus times the
                    // gap plus one per level; e.g. pendingLevel 100, target 103, a stat of 20 with
                    // bonus 2 becomes 20 + 3 + 2*3 = 29.
                    delta = (5 * levelGap) / 5;
                    constitutionBase = this.activity.readInt(this.activity.constitutionInput) + levelGap;
                    magicBase = this.activity.readInt(this.activity.magicPointInput) + levelGap;
                    strengthBase = this.activity.readInt(this.activity.strengthPointInput) + levelGap;
                    enduranceBase = this.activity.readInt(this.activity.endurancePointInput) + levelGap;
                    agilityBase = this.activity.readInt(this.activity.agilityPointInput) + levelGap;
                    this.activity.constitutionInput.setText(new StringBuilder(String.valueOf(constitutionBase + (constitutionpre * delta))).toString());
                    this.activity.magicPointInput.setText(new StringBuilder(String.valueOf(magicBase + (magicspointpre * delta))).toString());
                    this.activity.strengthPointInput.setText(new StringBuilder(String.valueOf(strengthBase + (strengthpre * delta))).toString());
                    this.activity.endurancePointInput.setText(new StringBuilder(String.valueOf(enduranceBase + (endurancepre * delta))).toString());
                    this.activity.agilityPointInput.setText(new StringBuilder(String.valueOf(agilityBase + (agilitypre * delta))).toString());
                    // The target becomes the new origin level before calculate() runs on the
                    // rewritten fields.
                    this.activity.originLevelInput.setText(String.valueOf(targetLevel));
                    this.activity.calculate();
                } else if (sumpre == 10) {
                    levelGap = targetLevel - this.activity.pendingLevel;
                    // Each bonus point earns half a point per level, so delta counts the earned
                    // points times 10; a gap of 3 gives a stat with bonus 2 exactly 2*15/10 = 3.
                    delta = 5 * levelGap;
                    constitutionBase = this.activity.readInt(this.activity.constitutionInput) + levelGap;
                    magicBase = this.activity.readInt(this.activity.magicPointInput) + levelGap;
                    strengthBase = this.activity.readInt(this.activity.strengthPointInput) + levelGap;
                    enduranceBase = this.activity.readInt(this.activity.endurancePointInput) + levelGap;
                    agilityBase = this.activity.readInt(this.activity.agilityPointInput) + levelGap;
                    // Integer division drops odd half points: a gap of 3 with bonus 3 adds 3*15/10
                    // = 4, not 4.5.
                    this.activity.constitutionInput.setText(new StringBuilder(String.valueOf(constitutionBase + (constitutionpre * delta) / 10)).toString());
                    this.activity.magicPointInput.setText(new StringBuilder(String.valueOf(magicBase + (magicspointpre * delta) / 10)).toString());
                    this.activity.strengthPointInput.setText(new StringBuilder(String.valueOf(strengthBase + (strengthpre * delta) / 10)).toString());
                    this.activity.endurancePointInput.setText(new StringBuilder(String.valueOf(enduranceBase + (endurancepre * delta) / 10)).toString());
                    this.activity.agilityPointInput.setText(new StringBuilder(String.valueOf(agilityBase + (agilitypre * delta) / 10)).toString());
                    this.activity.originLevelInput.setText(String.valueOf(targetLevel));
                    this.activity.calculate();
                } else {
                    // Reached after the tip and fillDerivedFields have already run; only the stat
                    // rewrites, originLevelInput and calculate() are skipped.
                    AppUtils.showToast(this.activity, "你输入的加点配置有误，5项属性的总和必须为5或者10");
                }
            }
        }
    }
}
