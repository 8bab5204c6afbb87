package ralvira.framwork;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Streams are opened by file name. readAsset and readFile are separate sources, and each can throw
 * IOException.
 */
public interface FileIO {

		public InputStream readAsset (String file) throws IOException;
		public InputStream readFile (String file) throws IOException;
		//post -condition 예외가 발생한 경우 해당 입력에 대한 원인을 알 수 없음으로 IOException 명시
		
		public OutputStream writeFile (String file ) throws IOException;
		
	}
