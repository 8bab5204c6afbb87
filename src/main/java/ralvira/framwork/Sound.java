package ralvira.framwork;

/**
 * Short sound effect. The callers here always pass volume 1 to play.
 */
public interface Sound {

	public void play(float volume);//사운드 틀기
	public void dispose();//사운드 날리기
}
