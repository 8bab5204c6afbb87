package ralvira.framwork.impl;

import android.view.View;

import ralvira.framwork.Input;

import java.util.List;

/**
 * Touch source that is hooked to a View as its listener. The pointer argument picks which finger
 * to query.
 */
public interface TouchHandler extends View.OnTouchListener{
	//TouchHandler는 View.OnTouchListener를 상속 
	public boolean isTouchDown(int pointer);
	 public int getTouchX(int pointer);
	 //손가락을 지정하고 x의 대한 좌표를 얻기 
	  public int getTouchY(int pointer);
	  //손가락을 지정하고 y에 대한 좌표를 얻기 
	  public List<Input.TouchEvent> getTouchEvents();
}
