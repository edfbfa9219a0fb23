/*
 * The static block asks the OS for a free port and launches a child JVM running
 * stubs/LoocupServer.java on it. It echoes the child's output and sets Connection.SERVER_URL to
 * that address before Weld starts, so beans built by the container see it. Tests fetch beans
 * through get. The observer methods append each event payload to one of the static lists, which
 * every test class clears itself.
 */
package com.telbetix;

import com.telbetix.event.FileDownloaderEvent;
import com.telbetix.gui.ViewUpdate;
import com.telbetix.notify.NotifyNotVisual;
import com.telbetix.notify.PropagateNotify;
import com.telbetix.telbetix.connector.Connection;
import com.telbetix.webui.ComponentDestroyed;

import it.zenviro.comp.TelbetixUIComponent;
import it.zenviro.data.IdentifiableComponent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import javax.enterprise.event.Observes;

import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;

/**
 * Starts the stand-in server on its example answers and the CDI container once for all tests, and records the
 * events that the container delivers.
 */
public class Hosts {

	public static final WeldContainer WELD;
	public static final List<Object> DESTROYED = new ArrayList<>(), PROPAGATED = new ArrayList<>(),
			NOTIFIED = new ArrayList<>(), FILES = new ArrayList<>(), VIEW_UPDATES = new ArrayList<>();

	static {
		// Port 0 makes the OS choose any free port; the socket is closed again so the child
		// process can bind the same number.
		try (ServerSocket free = new ServerSocket(0)) {
			String port = String.valueOf(free.getLocalPort());
			free.close();
			Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/LoocupServer.java",
					port, "stubs/answers").redirectErrorStream(true).start();
			Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
			BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
			// Blocks until the child prints its first line, which the server prints only after
			// start(), so requests sent afterwards find it listening.
			System.out.println(out.readLine());
			// A daemon thread keeps reading the child's output so its pipe never fills, and it
			// does not keep the test JVM alive.
			Thread echo = new Thread(() -> out.lines().forEach(System.out::println));
			echo.setDaemon(true);
			echo.start();
			System.setProperty(Connection.SERVER_URL, "http://127.0.0.1:" + port + "/");
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
		// Registering Hosts itself as a bean is what makes its observer methods receive events
		// fired inside the container.
		WELD = new Weld().addBeanClass(Hosts.class).initialize();
	}

	public static <T> T get(Class<T> type) {
		return WELD.select(type).get();
	}

	void destroyed(@Observes @ComponentDestroyed TelbetixUIComponent c) { DESTROYED.add(c); }
	void propagated(@Observes @PropagateNotify TelbetixUIComponent c) { PROPAGATED.add(c); }
	void notified(@Observes @NotifyNotVisual TelbetixUIComponent c) { NOTIFIED.add(c); }
	void file(@Observes FileDownloaderEvent e) { FILES.add(e.getFileName()); }
	void viewUpdate(@Observes @ViewUpdate IdentifiableComponent c) { VIEW_UPDATES.add(c); }
}
