package tasks.sianet.iss;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Statement;

import model.SigesNetDataUtil;
import model.cse.dao.CSEFactoryHome;
import model.sia.dao.SIAFactory;
import model.sia.dao.SIAFactoryHome;

import pt.bratevex.cgd.iesservice.CGDIESRequest;
import pt.bratevex.cgd.iesservice.CGDIESWebService;

import tasks.sianet.data.SessionConfigurations;
import tasks.sianet.data.SessionMatricula;

/**
 * Example start that does the ISS host's part: loads the example data (db/example.sql) into the
 * SIGES database, builds the session for a student's enrolment from the SIA configuration, the
 * matricula and the student's history, runs the finalize process and prints its results and the
 * requests the bank's web service got.
 * Arguments: student, course, school year [, S|N the student authorises sending to the bank].
 */
public class SiaFinalizeExample {

	public static void main(String[] args) throws Exception {
		try (InputStream in = SiaFinalizeExample.class.getResourceAsStream("/db/example.sql");
				Connection conn = SigesNetDataUtil.getSigesConnection(); Statement stat = conn.createStatement()) {
			for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";\\s*\n")) {
				if (!sql.trim().isEmpty()) {
					stat.execute(sql);
				}
			}
		}
		Long cdAluno = Long.valueOf(args[0]);
		Integer cdCurso = Integer.valueOf(args[1]);
		String cdLectivo = args[2];
		SIAFactory sia = SIAFactoryHome.getFactory();
		SessionConfigurations configurations = new SessionConfigurations(sia.getAllConfigurations());
		SessionMatricula matricula = new SessionMatricula(cdLectivo,
				Long.valueOf(sia.getMatricula(cdAluno, cdCurso, cdLectivo, null, null).getNrMatricula()), cdCurso, cdAluno,
				Integer.valueOf(CSEFactoryHome.getFactory().getHistAluno(cdLectivo, cdCurso, cdAluno).getCdASCur()),
				args.length < 4 || "S".equals(args[3]));
		System.out.println("Process results: " + new SiaFinalizeProcess(configurations, matricula).execute());
		System.out.println("Matricula state: " + sia.getMatricula(cdAluno, cdCurso, cdLectivo, null, null).getCdEstado());
		for (CGDIESRequest request : CGDIESWebService.getSentRequests()) {
			System.out.println("Sent to the bank: " + request);
		}
	}
}
