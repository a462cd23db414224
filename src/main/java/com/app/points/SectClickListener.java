/*
 * Sect picker for a Renwusxd screen. A click resets the level input to 0 and hides the three race
 * layouts. It then compares the clicked view by identity against fifteen sect buttons and shows
 * the matching sect name in sectTitle.
 */
package com.app.points;

import android.view.View;

class SectClickListener
    implements android.view.View.OnClickListener
{

    final Renwusxd owner;

    SectClickListener(Renwusxd renwusxd)
    {
        super();
        owner = renwusxd;
    }

    public void onClick(View view)
    {
        owner.levelInput.setText("0");
        owner.humanLayout.setVisibility(View.GONE);
        owner.demonLayout.setVisibility(View.GONE);
        owner.immortalLayout.setVisibility(View.GONE);
        // A view that matches none of the buttons still gets the reset above, and sectTitle keeps
        // its old text.
        if(view==owner.datangButton){
            owner.sectTitle.setText("大唐官府");
        }else if(view==owner.huoshaButton){
            owner.sectTitle.setText("化生寺");
        }else if(view==owner.necButton){
            owner.sectTitle.setText("女儿村");
        }else if(view==owner.fangcunButton){
            owner.sectTitle.setText("方寸山");
        }else if(view==owner.shamoliButton){
            owner.sectTitle.setText("神木林");
        }else if(view==owner.lingongButton){
            owner.sectTitle.setText("龙宫");
        }else if(view==owner.tiangongButton){
            owner.sectTitle.setText("天宫");
        }else if(view==owner.putuoButton){
            owner.sectTitle.setText("普陀山");
        }else if(view==owner.wuzhuangButton){
            owner.sectTitle.setText("五庄观");
        }else if(view==owner.lingboButton){
            owner.sectTitle.setText("凌波城");
        }else if(view==owner.yinchengButton){
            owner.sectTitle.setText("阴曹地府");
        }else if(view==owner.pansidongButton){
            owner.sectTitle.setText("盘丝洞");
        }else if(view==owner.mowangButton){
            owner.sectTitle.setText("魔王寨");
        }else if(view==owner.shizhuoButton){
            owner.sectTitle.setText("狮驼岭");
        }else if(view==owner.wudiButton){
            owner.sectTitle.setText("无底洞");
        }
    }
}
