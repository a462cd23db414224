package com.app.points;

import android.view.View;

class AllocateClickListener
    implements android.view.View.OnClickListener
{

    final Renwusxd owner;

    AllocateClickListener(Renwusxd renwusxd)
    {
        super();
        owner = renwusxd;
    }

    /**
     * Spreads the current potential over five attributes in the ratio typed in, then sets
     * potential to what is left over.
     */
    public void onClick(View view)
    {
        AppUtils.parseIntTrimmed(owner.potentialText.getText().toString());
        String tv=owner.tizhiInput.getText().toString(),mv=owner.moliInput.getText().toString(),lv=owner.liliangInput.getText().toString(),nv=owner.nailiInput.getText().toString(),mij=owner.miejieInput.getText().toString();
        int p=AppUtils.parseIntTrimmed(owner.potentialText.getText().toString());
        // A blank entry in any field stops here, before anything is parsed.
        if(tv.trim().equals("")||tv==null||mv.trim().equals("")||mv==null||lv.trim().equals("")||lv==null||nv.trim().equals("")||nv==null||(mij==null|mij.trim().equals(""))){
            AppUtils.showToast(owner,"5项属性不能为空");
            return;
        }
        int t=AppUtils.parseIntTrimmed(tv);
        int li=AppUtils.parseIntTrimmed(lv);
        int m=AppUtils.parseIntTrimmed(mv);
        int n=AppUtils.parseIntTrimmed(nv);
        int mj=AppUtils.parseIntTrimmed(mij);
        int total=t+li+m+n+mj;
        // The ratio total must be a non-zero multiple of 5. It is also the divisor below, so zero
        // must be rejected.
        if(total==0||total%5!=0){
            AppUtils.showConfirmDialog(owner, 0, "帮助", "你输入的快捷加点方案出错！\n比如你想加点1体力3力量1耐力你只需对应输入1，0，3，1，0\n或者如果是0.5体力0.5耐力3力量1敏捷只需输入1,0,6,1,2或者其他加点方案，只需要5个属性点总和能被5整除就行", null);
            return;
        }
        // Integer division leaves a remainder. For example, potential 23 with ratio 1,0,3,1,0
        // (total 5) gives z = 4, so 20 points are added and 3 stay as potential.
        int z=p/total;
        int lz=li*z;
        int nz=n*z;
        int mjz=mj*z;
        int bt=AppUtils.parseIntTrimmed(owner.constitutionText.getText().toString());
        int bm=AppUtils.parseIntTrimmed(owner.magicText.getText().toString());
        int bli=AppUtils.parseIntTrimmed(owner.strengthText.getText().toString());
        int bnal=AppUtils.parseIntTrimmed(owner.enduranceText.getText().toString());
        int bme=AppUtils.parseIntTrimmed(owner.agilityText.getText().toString());
        owner.constitutionText.setText((new StringBuilder(String.valueOf(bt+t*z))).toString());
        owner.magicText.setText((new StringBuilder(String.valueOf(bm+m*z))).toString());
        owner.strengthText.setText((new StringBuilder(String.valueOf(bli+lz))).toString());
        owner.enduranceText.setText((new StringBuilder(String.valueOf(bnal+nz))).toString());
        owner.agilityText.setText((new StringBuilder(String.valueOf(bme+mjz))).toString());
        owner.potentialText.setText((new StringBuilder(String.valueOf(p-z*total))).toString());
        owner.refreshAttributes();
        owner.applySectBonus();
        // Attaches sectListener to skillGroup each time an allocation is applied.
        owner.skillGroup.setOnCheckedChangeListener(owner.sectListener);
    }
}
