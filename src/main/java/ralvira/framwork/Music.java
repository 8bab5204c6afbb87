package ralvira.framwork;

/**
 * Long-playing audio with loop and volume control. Call dispose to release it when it is no longer
 * needed.
 */
public interface Music {

 public void play();//music을 실행을 시키는 함수
 
 public void stop();//music을 중단시키는  함수
 
 public void pause();//music을 일시정지시키는 함수
 
 public void setLooping (boolean looping);//boolean 값을 가지고 looping을 설정하기 
 
 public void setVolume ( float volume );//음량 조절 
 
 public boolean isPlaying() ;//play가 되었는지의 유무를 확인 
 
 public boolean isStopped();//stop 되었는지 확인 
 
 public boolean isLooping();//looping의 유무를 확인
 
 public void dispose();//자원 해제

}
