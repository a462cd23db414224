/*
 * Works out the total cost of raising a count from the current input to the target input on a
 * QngActivity screen and shows it in resultText. Before any summing, the inputs must both be
 * filled in, the target must not be below the current count, and neither may exceed 200.
 */
package com.app.points;

import android.view.View;

class CalcClickListener
    implements android.view.View.OnClickListener
{

    final QngActivity owner;

    CalcClickListener(QngActivity qngactivity)
    {
        super();
        owner = qngactivity;
    }

    public void onClick(View view)
    {
        AppUtils.hideKeyboard(owner);
        String cs = owner.currentInput.getText().toString().trim();
        String ts = owner.targetInput.getText().toString().trim();
        // The total can go past int range. For example, 0 to 200 sums to 8,282,500,000.
        long totalQie = 0;
        if(!cs.equals("")&&!ts.equals("")){
            int currentQian=AppUtils.parseIntTrimmed(owner.currentInput.getText().toString());
            int targetQian=AppUtils.parseIntTrimmed(owner.targetInput.getText().toString());
            if(currentQian>targetQian){
                AppUtils.showToast(owner,"目标数量不能小于当前数量哦！");
                return;
            }
            if(currentQian>200||targetQian>200){
                AppUtils.showToast(owner,"数量不能大于200哦！");
                return;
            }
            // Step i costs 10,000,000 + 150,000*i below 100 and 25,800,000 + 800,000*(i-100) from
            // 100 up. The range is split at 100 so each step falls in its own band. For example,
            // 99 to 101 gives 24,850,000 for step 99 plus 25,800,000 for step 100, which is
            // 50,650,000. Equal inputs give 0.
            if(targetQian<=100){
                for(int i=currentQian;i<targetQian;i++){
                    totalQie+=1000*10000+i*75*2000;
                }
                owner.resultText.setText("计算结果：\n"+totalQie);
            }else if(targetQian>100){
               if(currentQian<=100){
                    for(int i=currentQian;i<100;i++){
                        totalQie+=1000*10000+i*75*2000;
                    }
                    for(int i=100;i<targetQian;i++){
                        totalQie+=2580*10000+(i-100)*400*2000;
                    }
                   owner.resultText.setText("计算结果：\n"+totalQie);
                   return;
                }else if(currentQian>100){
                   for(int i=currentQian;i<targetQian;i++){
                       totalQie+=2580*10000+(i-100)*400*2000;
                   }
                   owner.resultText.setText("计算结果：\n"+totalQie);
                   return;
               }
            }
        }else{
            AppUtils.showToast(owner,"输入项不能为空");
            return;
        }
    }
}
