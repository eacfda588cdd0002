package cn.zalnodor.gedid;

import cn.zalnodor.gedid.core.Gedid;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 获取Gedid对象
 */
public class GedidLoader {
	/**
	 * Gedid使用的全局的核心参数配置对象
	 */
	private GedidConfig config;
	/**
	 * bis与Gedid的mapping
	 */
	private ConcurrentHashMap<String, Gedid> bisMapping;

	/**
	 * 根据配置初始化GedidLoader
	 * 
	 * @param config
	 * @return
	 */
	public static GedidLoader init(GedidConfig config) {
		// Each call gives a loader with its own empty cache.
		return new GedidLoader(config);
	}

	/**
	 * 根据bisName获取相应的Gedid id生成器
	 * 
	 * @param bisName
	 * @return
	 */
	public Gedid follow(String bisName) {
		// Null or empty names fail before any key is built.
		if (null == bisName || "".equals(bisName)) {
			throw new GedidException("The bisname cannot be Empty.");
		}
		if (bisMapping.containsKey(bisName)) {
			return bisMapping.get(bisName);
		}
		// Cached per name, built once even when threads race, so later calls reuse this Redis client.
		return bisMapping.computeIfAbsent(bisName, name -> new Gedid(name, config));
	}

	private GedidLoader(GedidConfig config) {
		this.config = config;
		this.bisMapping = new ConcurrentHashMap<String, Gedid>();
	}

}
