/*
 * Tests GedidLoader against live Redis servers, using startId 1000 and random names so that no two
 * runs share a counter. They cover per-name caching in follow, the rejection of null and empty
 * names, the numbering of new and existing keys, and when AUTH is sent.
 */
package cn.zalnodor.gedid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.UUID;

import org.junit.Test;

import cn.zalnodor.gedid.core.Gedid;
import redis.clients.jedis.Jedis;
import redis.clients.jedis.exceptions.JedisDataException;

/**
 * Needs Redis on localhost:6379 and one with password "gedid-test" on localhost:6380.
 */
public class GedidLoaderTest {

	private static GedidConfig config(int port, String auth) {
		GedidConfig config = new GedidConfig();
		config.setIp("localhost");
		config.setPort(port);
		config.setAuth(auth);
		config.setStartId(1000);
		return config;
	}

	/**
	 * A random suffix keeps each test's Redis key, gedid_ plus this name, apart from keys left by
	 * earlier runs.
	 */
	private static String unique() {
		return "test_" + UUID.randomUUID();
	}

	@Test
	public void followGivesOneGedidPerName() {
		GedidLoader loader = GedidLoader.init(config(6379, null));
		String name = unique();
		assertSame(loader.follow(name), loader.follow(name));
		assertNotSame(loader.follow(name), loader.follow(unique()));
	}

	@Test
	public void followRejectsEmptyNames() {
		GedidLoader loader = GedidLoader.init(config(6379, null));
		for (String name : new String[] { null, "" }) {
			try {
				loader.follow(name);
				fail("no exception for " + name);
			} catch (GedidException e) {
				assertEquals("The bisname cannot be Empty.", e.getMessage());
			}
		}
	}

	@Test
	public void newNamesStartAtStartIdAndCountApart() {
		// The empty auth here must behave like null, since this server takes no password.
		GedidLoader loader = GedidLoader.init(config(6379, ""));
		Gedid order = loader.follow(unique());
		Gedid user = loader.follow(unique());
		// Each name counts on its own: order reaching 1001 does not move user, which still starts
		// at 1000.
		assertEquals(1000, order.next());
		assertEquals(1001, order.next());
		assertEquals(1000, user.next());
		assertEquals(1002, order.next());
	}

	@Test
	public void existingKeyKeepsItsValue() {
		String name = unique();
		try (Jedis jedis = new Jedis("localhost", 6379)) {
			jedis.set("gedid_" + name, "41");
		}
		Gedid gedid = GedidLoader.init(config(6379, null)).follow(name);
		// A key already at 41 is not reset to startId, so the next id is 41 + 1 = 42.
		assertEquals(42, gedid.next());
		assertEquals(43, gedid.next());
	}

	@Test
	public void authIsSentOnlyWhenSet() {
		assertEquals(1000, GedidLoader.init(config(6380, "gedid-test")).follow(unique()).next());
		try {
			// With no password against the protected server, Redis answers NOAUTH, which reaches
			// the caller from follow as a JedisDataException.
			GedidLoader.init(config(6380, null)).follow(unique());
			fail("no password, yet Redis answered");
		} catch (JedisDataException e) {
			assertTrue(e.getMessage().startsWith("NOAUTH"));
		}
	}

}
