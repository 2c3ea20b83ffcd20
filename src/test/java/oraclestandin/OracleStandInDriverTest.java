package oraclestandin;

import static org.junit.Assert.assertEquals;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;

import org.junit.Test;

import model.SigesNetDataUtil;
import testutil.SigesDb;

public class OracleStandInDriverTest {

	@Test
	public void runsTheOracleForms() throws Exception {
		String cols = "CD_INSTITUICAO,DS_INSTITUICAO,CD_PAIS,CD_PUBLICO,TIPO";
		SigesDb.insert("SIGES.T_TBINST_PROV", cols, 4101, "Xy4 Um", 4102, "S", 4100);
		SigesDb.insert("SIGES.T_TBINST_PROV", cols, 4102, "Xy4 Dois", 4101, "S", 4100);
		SigesDb.insert("SIGES.T_TBINST_PROV", cols, 4103, "Xy4 Tres", 4104, "S", 4100);
		SigesDb.insert("SIGES.T_TBINST_PROV", cols, 4104, "Xy4 Quatro", 4109, "N", 4100);
		try (Connection conn = SigesNetDataUtil.getSigesConnection()) {
			CallableStatement block = conn.prepareCall("begin ?:=TST_P.DS( ? ); end;");
			block.registerOutParameter(1, Types.VARCHAR);
			block.setLong(2, 4102L);
			block.execute();
			assertEquals("Xy4 Dois", block.getString(1));
			CallableStatement named = conn.prepareCall("\tBEGIN :RES:= tst.p.ds(?); END; ");
			named.registerOutParameter(1, Types.CHAR);
			named.setInt(2, 4103);
			named.execute();
			assertEquals("Xy4 Tres", named.getString(1));
			CallableStatement call = conn.prepareCall("{call tst.P.CONTA(?,?,'S',NULL,?,?)}");
			call.setInt(1, 4100);
			call.setString(2, "Xy4 ");
			call.registerOutParameter(3, Types.NUMERIC);
			call.registerOutParameter(4, Types.VARCHAR);
			call.execute();
			assertEquals(3, call.getLong(3));
			assertEquals("Xy4 Dois", call.getString(4));
			// b joins as an outer table: 4104 has no match and is kept, 4103's match is not public and drops the row
			PreparedStatement join = conn.prepareStatement("select a.cd_instituicao, tst.p.ds(b.cd_instituicao) from siges.t_tbinst_prov a, siges.t_tbinst_prov b"
					+ " where b.cd_instituicao(+) = a.cd_pais and b.tipo(+) = a.tipo and nvl(b.cd_publico,'S')='S' and a.tipo = ? ORDER BY a.cd_instituicao");
			join.setInt(1, 4100);
			ResultSet rs = join.executeQuery();
			StringBuilder rows = new StringBuilder();
			while (rs.next()) {
				rows.append(rs.getString(1)).append('=').append(rs.getString(2)).append(';');
			}
			assertEquals("4101=Xy4 Dois;4102=Xy4 Um;4104=null;", rows.toString());
		}
	}
}
