/*
 * Keeps one named counter in Redis over a single Jedis connection, opened and optionally
 * authenticated in the constructor; follow seeds the key once, and incr increments it under a
 * lock.
 */
package cn.zalnodor.gedid.core.dc.impl;

import cn.zalnodor.gedid.GedidConfig;
import cn.zalnodor.gedid.core.dc.GedidDC;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import redis.clients.jedis.Jedis;

public class RedisDC implements GedidDC {

	private Jedis jedis;

	private String name;

	private Integer startId;

	private final Lock lock;

	public RedisDC(GedidConfig config) {
		this.jedis = new Jedis(config.getIp(), config.getPort());
		String auth = config.getAuth();
		if (null != auth && !"".equals(auth)) {
			this.jedis.auth(auth);
		}
		this.startId = config.getStartId();
		this.lock = new ReentrantLock();
	}

	@Override
	public boolean follow(String name) {
		this.name = name;
		// Seed the counter only if absent, so the first incr yields startId
		jedis.setnx(this.name, String.valueOf(startId-1));
		return true;
	}

	@Override
	public Long incr() {
		// The lock makes threads take turns on the one shared Jedis connection.
		lock.lock();
		try {
			return jedis.incr(name);
		} finally {
			lock.unlock();
		}
	}
}
