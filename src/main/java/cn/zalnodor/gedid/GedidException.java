/*
 * Unchecked exception holding only a message, thrown when a business name is empty.
 */
package cn.zalnodor.gedid;

/**
 * Gedid异常
 */
public class GedidException extends RuntimeException {

	private static final long serialVersionUID = -4347848822568416261L;

	public GedidException(String message) {
		super(message);
	}

}
