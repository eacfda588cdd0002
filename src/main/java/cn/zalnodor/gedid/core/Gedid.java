/*
 * Wraps one Redis-backed counter per name: the constructor opens its own client, prefixes the name
 * with "gedid_" and seeds that key, then next increments it.
 */
package cn.zalnodor.gedid.core;

import cn.zalnodor.gedid.GedidConfig;
import cn.zalnodor.gedid.core.dc.GedidDC;
import cn.zalnodor.gedid.core.dc.impl.RedisDC;

public class Gedid {

	private static final String GEDID_PREFIX = "gedid_";

	private GedidDC dc;

	public Gedid(String name, GedidConfig config) {
		this.dc = new RedisDC(config);
		// Binding the key here is required, since incr uses the name follow stores.
		dc.follow(this.getName(name));
	}

	/**
	 * 获取Gedid生成的下一个id
	 * 
	 * @return
	 */
	public long next() {
		return dc.incr();
	}

	private String getName(String name) {
		return GEDID_PREFIX + name;
	}
}
