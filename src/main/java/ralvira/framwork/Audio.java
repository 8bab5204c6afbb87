package ralvira.framwork;

/**
 * Factory for the two audio kinds: Music for long tracks, Sound for short effects.
 */
public interface Audio {

	public Music newMusic(String fileName);
     //명시적 interface 선언 
	public Sound newSound (String fileName);
	
}
