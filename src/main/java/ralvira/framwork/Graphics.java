package ralvira.framwork;

public interface Graphics {

	/**
	 * ARGB8888 and ARGB4444 keep an alpha channel. RGB565 drops it, so it only suits opaque images
	 * such as full-screen backgrounds.
	 */
	public enum PixmapFormat{
		
		ARGB8888, ARGB4444, RGB565;
	}
	//픽스맵 포맷 픽셀 하나 정보의 포맷 RGBA정보의 의미와 구성
	public Pixmap newPixmap(String fileName, PixmapFormat format);
	//파일을 통해서 pixmap 탄생 시킬 예정( 기본적인 역할 그림그리기)
	public void clear(int color);
	//color을 통해서 비트맵을 지우기 32비트를 통해서 24비트 쓰고 8비트는 알파채널에 투명도에 대한 값을 나타낸다.
	public void drawPixel(int x, int y, int color);
	//하나의 픽셀을 그리기 
	public void drawLine(int x, int y, int x2, int y2, int color);
	//선을 그리기
	public void drawRect(int x, int y, int width, int height, int color);
	//사각형을 그리기
	public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight);
	public void drawPixmap(Pixmap pixmap, int x,int y);
	//pixmap을 보고 x y위치에 그림을 그리겠다.
	public int getWidth();
	public int getHeight();
	
}
