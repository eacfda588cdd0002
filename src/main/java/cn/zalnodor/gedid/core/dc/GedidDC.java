/*
 * Counter store contract: follow binds a key name, then incr increments it.
 */
package cn.zalnodor.gedid.core.dc;

public interface GedidDC {

	public boolean follow(String name);

	public Long incr();

}
