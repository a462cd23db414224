/*
 * Shows a furniture recipe lookup screen. A radio group reports selection changes to
 * TabCheckedListener. myonclick takes a clicked view, maps its id to a fixed ingredient string,
 * level, energy and gold value, and hands them to showRecipeInfo, which writes them into one text
 * view. onCreate must run first, because it fills infoText and the other view fields these methods
 * use. On a first launch it offers a desktop shortcut, and the options menu adds a screenshot
 * action and the same shortcut offer.
 */
package com.app.points;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

public class Juactivity extends Activity {

	/*界面上的两个布局面板*/
	LinearLayout firstPanel,secondPanel;
	/*配方信息显示框*/
	TextView infoText;
	/**
	 * Assigned in onCreate and given checkedListener, so selection changes reach
	 * TabCheckedListener.
	 */
	private RadioGroup selectionGroup;
	/**
	 * Holds the root scroll container, which receives the shared background in onCreate.
	 */
	private ScrollView scrollView;
	
	/*单选组选项切换事件监听器*/
    public RadioGroup.OnCheckedChangeListener checkedListener =
	        new TabCheckedListener(this);
    
    /*配方信息显示方法*/
    public void showRecipeInfo(int buttonId, String ingredients, int level, int energy, int gold) {
        // The display name comes from the button's own label, so buttonId must refer to a Button
        // in the current layout, or the cast throws ClassCastException.
        Button button = (Button) this.findViewById(buttonId);
        // Builds one HTML snippet: the name in green, the ingredients in red, then level, gold and
        // energy on separate lines. The parameters arrive as level, energy, gold but are printed
        // as level, gold, energy. For example, the jjhmcml case passes 10, 43, 1100, which shows
        // level 10, gold 1100 and energy 43.
        infoText.setText(Html.fromHtml(
            "<font color='#008000'>名称:" + button.getText() 
            + "</font><br/>" + "<font color='red'>" + ingredients + "</font>" 
            + "<br/>等级:" + level
            + "<br/>金钱:" + gold
            + "<br/>活力:" + energy));
    }
    
    /*点击进行绑定的配方按钮查询配方*/
    public void myonclick(View v) {
    	// Each case passes the clicked view's own id back to showRecipeInfo, so the label shown
    	// always comes from the button that was tapped.
    	int id = v.getId();
		// Cases roughly follow rising level but not strictly (jjqhdb at 45 comes before jjyzt at
		// 40). Order has no effect, since each id is matched directly.
		switch (id) {
		case R.id.jjhmcml:
            showRecipeInfo(id, "普通木材类+普通布料类+印染工艺", 10,43, 1100);
            break;
            
        case R.id.jjhmyz:
            showRecipeInfo(id, "普通木材类+普通手艺",10, 43, 1000);
            break;
            
        case R.id.jjhmlg:
            showRecipeInfo(id, "普通木材类+普通木材类+普通手艺", 15,45, 1300);
            break;
            
        case R.id.jjcbdt:
            showRecipeInfo(id, "闲杂材料一+普通手艺+灵巧手艺", 15,45, 6700);
            break;
            
        case R.id.jjqhzd:
            showRecipeInfo(id, "普通木材类+印花工艺+普通手艺", 20,46, 1500);
            break;
            
        case R.id.jjbmc:
            showRecipeInfo(id, "普通木材类+普通木材类+普通木材类", 20,46, 900);
            break;
            
        case R.id.jjyhpf:
            showRecipeInfo(id, "普通木材类+普通布料类+印花工艺", 25,48, 1100);
            break;
            
        case R.id.jjwz:
            showRecipeInfo(id, "闲杂材料一+闲杂材料二+陶瓷类", 25,48, 3000);
            break;
            
        case R.id.jjjzl:
            showRecipeInfo(id, "装饰工艺+闲杂材料三+陶瓷类", 30,50, 2700);
            break;
            
        case R.id.jjhdl:
            showRecipeInfo(id, "普通木材类+闲杂材料三+陶瓷类", 30,50, 2300);
            break;
            
        case R.id.jjsx:
            showRecipeInfo(id, "装饰工艺+闲杂材料一+陶瓷类", 35,51, 2700);
            break;
            
        case R.id.jjxrz:
            showRecipeInfo(id, "闲杂材料二+闲杂材料三+陶瓷类", 35,51, 3000);
            break;
            
        case R.id.jjqhdb:
            showRecipeInfo(id, "普通木材类+印花工艺+闲杂材料一", 45,55, 1800);
            break;
            
        case R.id.jjyzt:
            showRecipeInfo(id, "普通金属类+装饰工艺+普通手艺", 40,53, 1800);
            break;
            
        case R.id.jjychp:
            showRecipeInfo(id, "灵巧手艺+陶瓷类", 40,53, 6000);
            break;
            
        case R.id.jjtct:
            showRecipeInfo(id, "绘画工艺+普通手艺", 45,55, 2700);
            break;
            
        case R.id.jjbhzcl:
            showRecipeInfo(id, "普通布料类+珍稀木材类+高级布料类+闲杂材料一", 50,56, 7300);
            break;
            
        case R.id.jjlcxhl:
            showRecipeInfo(id, "普通木材+高级布料+高级布料", 50,56, 6300);
            break;
            
        case R.id.jjhmbxz:
            showRecipeInfo(id, "珍稀木材类+珍稀木材类+雕花工艺+普通手艺", 55,58, 8700);
            break;
            
        case R.id.jjqyhwz:
            showRecipeInfo(id, "珍稀木材类+雕花工艺+普通手艺+宝石类", 55,58, 10700);
            break;
            
        case R.id.jjsyjqg:
            showRecipeInfo(id, "普通木材类+贵重金属类+雕花工艺+灵巧手艺", 60,60, 10300);
            break;
            
        case R.id.jjchlg:
            showRecipeInfo(id, "珍稀木材类+绘画工艺+普通手艺+闲杂材料三", 60,60, 6700);
            break;
         
        case R.id.jjspdt:
            showRecipeInfo(id, "装饰工艺+灵巧手艺+闲杂材料三", 65,61, 6700);
            break;
            
        case R.id.jjmbdt:
            showRecipeInfo(id, "普通布料类+灵巧手艺+闲杂材料二", 65,61, 6300);
            break;
            
        case R.id.jjbgzxt:
            showRecipeInfo(id, "珍稀木材类+雕花工艺+宝石类+闲杂材料一", 75,65, 11000);
            break;
        
        case R.id.jjyyd:
            showRecipeInfo(id, "珍稀木材类+绘画工艺+灵巧手艺", 70,63, 10000);
            break;
            
        case R.id.jjsxz:
            showRecipeInfo(id, "珍稀木材类+印花工艺+灵巧手艺+闲杂材料三", 75,65, 9500);
            break;
            
        case R.id.jjsztpf:
            showRecipeInfo(id, "珍稀木材类+绘画工艺+闲杂材料一", 80,66, 6000);
            break;
            
        case R.id.jjhntpf:
            showRecipeInfo(id, "珍稀木材类+绘画工艺+普通手艺+闲杂材料二", 80,66, 6700);
            break;
            
        case R.id.jjtsyxt:
            showRecipeInfo(id, "装饰工艺+灵巧手艺+闲杂材料二+陶瓷类", 85,68, 7700);
            break;
            
        case R.id.jjghynd:
            showRecipeInfo(id, "普通金属类+雕花工艺+灵巧手艺", 85,68, 7400);
            break;
            
        case R.id.jjcxgd:
            showRecipeInfo(id, "普通金属类+珍稀木材类+灵巧手艺+宝石类", 90,70, 13400);
            break;
            
        case R.id.jjdhmt:
            showRecipeInfo(id, "普通木材类+雕花工艺+装饰工艺+闲杂材料一", 90,70, 4000);
            break;
            
        case R.id.jjchhp:
            showRecipeInfo(id, "绘画工艺+闲杂材料三+陶瓷类", 95,71, 6700);
            break;
            
        case R.id.jjhmdb:
            showRecipeInfo(id, "普通木材类+灵巧手艺+闲杂材料二", 100,73, 6300);
            break;
            
        case R.id.jjxysst:
            showRecipeInfo(id, "高级布料类+绘画工艺+普通手艺+闲杂材料二", 95,71, 6700);
            break;
            
        case R.id.jjmhzst:
            showRecipeInfo(id, "高级布料类+绘画工艺+灵巧手艺", 100,73, 10000);
            break;
            
        case R.id.jjhmcby:
            showRecipeInfo(id, "普通木材类+雕花工艺+灵巧手艺+闲杂材料三", 70,63, 8300);
            break;
            
		// A click from any view id not listed above leaves the text unchanged.
		default:
			break;
		}
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView, so this must
		// come first. The custom title layout is installed only after the content is set.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_juactivity);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.gjtop);
		// Fills the shared top bar with this screen's title and attaches a close listener built
		// with this activity.
		AppUtils.setupTopBar(this, "家具配方查询", new JuFinishClickListener(this));
		
		/*查找控件ID并关联自定义监听器*/
		scrollView = (ScrollView) this.findViewById(R.id.jjzhuti);
		// Applies the shared background to the scroll container.
		AppUtils.applyBackground(scrollView, this);
		firstPanel = (LinearLayout) findViewById(R.id.jj1jxs);
		secondPanel = (LinearLayout) findViewById(R.id.jj2jxs);
		selectionGroup = (RadioGroup) this.findViewById(R.id.jjxuanze);
		// The listener object already exists from field initialization, so it is only attached
		// here.
		selectionGroup.setOnCheckedChangeListener(checkedListener);
		// infoText must be found before any recipe click, since showRecipeInfo writes to it
		// directly.
		infoText = (TextView) this.findViewById(R.id.jjxianshi);
		
		
		
		// 是否弹出提示快捷方式框
		if(!AppUtils.readFileText(this,".jua").equals("yes")){
			// Reached only when the text read from ".jua" is not exactly "yes".
			AppUtils.showConfirmDialog(this, 0,"提醒","是否创建家具配方快捷方式？创建后通过快捷方式可快速启动本工具", new RecipeConfirmClickListener(this));
			// The marker is saved right after the dialog is shown, whatever the user chooses.
			// Later launches therefore skip the prompt while the file keeps this text.
			AppUtils.saveTextToFile(this, ".jua", "yes");
		}
	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.juactivity, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts as handled, and only the default branch clears it, so unknown item ids are
		// returned to the framework as unhandled.
		boolean r = true;
		switch (item.getItemId()) {
		case R.id.jiejujietu:
			AppUtils.takeScreenshot(this);
			break;
			
		case R.id.jiejuguding:
			// Unlike the first-run prompt, this offer writes no marker, so it can be repeated from
			// the menu. It also uses RecipeOpenClickListener rather than
			// RecipeConfirmClickListener.
			AppUtils.showConfirmDialog(this, 0,"创建桌面快捷方式", "是否创建家具配方的桌面快捷方式？通过快捷方式可以快速启动该工具！", new RecipeOpenClickListener(this));
			break;
		default:
			r = false;
			break;
		}
		return r;
	}

}
