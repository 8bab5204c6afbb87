package ralvira.framwork;

import ralvira.framwork.Graphics.PixmapFormat;

/**
 * Image whose size and format can only be read. Call dispose once no screen will draw it again.
 */
public interface Pixmap {//그 그림 point map 

	public int getWidth();
	public int getHeight();
	public PixmapFormat getFormat();
	//getter(encapsule)
	public void dispose( );
	//dispose 사용 방법은 해당 스크린이 사라진다고 예상이 들면 사라지기 전에 message를 보내서 이 그림을 사용하고 있는 
	//자원을 날려달라고 명시적으로 사라지는 것을 표시하는 방법
}
