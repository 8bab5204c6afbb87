package ralvira.framwork;

/**
 * One game state. Subclasses reach the Game through the protected final field and switch states
 * with game.setScreen.
 */
public abstract class Screen {
	protected final Game game;
	//protected를 통해서 상속해서 사용가능함 
	
	//java에서는 const가 없다 java에서는 final 을 사용할 수 있다.
	
	public Screen( Game game) {
		// 외부에서 값을 넣어줄 예정 
		// game이라는 변수를 넣어서 Screen을 만든다
		this.game = game;
	}
	

	public abstract void update( float deltaTime); // 프레임의 차이에 대해서 고려를 하지 않기 위해 사용
	//물리학적 관점이 역할 수행
	// deltaTime은 120fps = 0.0083  60fps = 0.016 30fps = 0.033  15fps =0.067  
	//대신에 update를 쪼갠다 .
	public abstract void present (float deltaTime);
	//하부 명령을 위한 것 
	public abstract void pause ( );
	public abstract void resume ( );
	public abstract void dispose ( );
	
	
	
}
