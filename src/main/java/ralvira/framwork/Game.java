package ralvira.framwork;

/**
 * Screens use this single access point for input, files, graphics, audio and switching screens.
 */
public interface Game {

	public Input getInput ();
	//입력 
	
	public FileIO getFileIO();
	//파일
	
	public Graphics getGraphics();
	//그래픽
	
	public Audio getAudio();
	//소리
	
	public void setScreen(Screen screen);
	//스크린 설정 
	
	public Screen getCurrentScreen();
	//현재 스크린 
	
	public Screen getStartScreen();
	//시작 스크린 초기 화면
}
