/*
 * Holds the Redis address, port, optional password and the first id for new keys. It is a plain
 * mutable bean, filled through setters before being passed to GedidLoader.init.
 */
package cn.zalnodor.gedid;

/**
 * Gedid的核心参数配置
 */
public class GedidConfig {
	/**
	 * Redis的地址
	 */
	private String ip;
	/**
	 * Redis的端口
	 */
	private int port;
	/**
	 * Redis的密码，为空时不认证
	 */
	private String auth;
	/**
	 * 新key的第一个id
	 */
	private Integer startId;

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getAuth() {
		return auth;
	}

	public void setAuth(String auth) {
		this.auth = auth;
	}

	public Integer getStartId() {
		return startId;
	}

	public void setStartId(Integer startId) {
		this.startId = startId;
	}

}
