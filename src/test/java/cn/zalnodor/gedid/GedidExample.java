/*
 * Prints five successive ids for the business name given as the first argument.
 */
package cn.zalnodor.gedid;

import cn.zalnodor.gedid.core.Gedid;

/**
 * 示例：为参数给出的业务名取几个id，用本机的Redis (localhost:6379)
 */
public class GedidExample {

	public static void main(String[] args) {
		GedidConfig config = new GedidConfig();
		config.setIp("localhost");
		config.setPort(6379);
		config.setStartId(1);
		// With no argument, args[0] throws before any Redis call.
		Gedid gedid = GedidLoader.init(config).follow(args[0]);
		for (int i = 0; i < 5; i++) {
			System.out.println(gedid.next());
		}
	}

}
