#!/usr/bin/env python3
"""Writes the pom's included set from target/compilable.txt: a folder pattern (dir/*.java) where every
.java file of the folder compiles, else the files one by one. usage: includes.py pom.xml [target/compilable.txt]"""
import os,re,sys,collections
pom=sys.argv[1]; lst=sys.argv[2] if len(sys.argv)>2 else 'target/compilable.txt'
base=os.path.join(os.path.dirname(os.path.abspath(pom)),'src/main/java')
ok=set(l.strip() for l in open(lst) if l.strip())
# a placeholder whose layout id a real class also inflates enters with that class
uses=collections.defaultdict(set)
for dp,_,fs in os.walk(base):
    for fn in fs:
        if fn.endswith('.java'):
            rel=os.path.relpath(os.path.join(dp,fn),base)
            for n in re.findall(r'\b(2131[0-9]{6})\b',open(os.path.join(dp,fn),encoding='utf-8',errors='replace').read()):
                uses[n].add(rel)
for f in list(ok):
    src=open(os.path.join(base,f),encoding='utf-8',errors='replace').read()
    m=re.search(r'setContentView\((\d+)\)',src)
    if m and not re.search(r'^import (?!android\.)',src,re.M):
        others=uses[m.group(1)]-{f}
        real=[o for o in others if re.search(r'^import (?!android\.)',open(os.path.join(base,o),encoding='utf-8',errors='replace').read(),re.M)]
        if any(o not in ok for o in real):
            ok.discard(f)
bydir=collections.defaultdict(list)
for f in ok: bydir[os.path.dirname(f)].append(f)
inc=[]
for d in sorted(bydir):
    alljava=[x for x in os.listdir(os.path.join(base,d)) if x.endswith('.java')]
    if len(alljava)==len(bydir[d]):
        inc.append('                <include>%s/*.java</include>'%d)
    else:
        inc+=['                <include>%s</include>'%f for f in sorted(bydir[d])]
s=open(pom).read()
a=s.index('                <!-- the included set: compiles on its own -->') if '<!-- the included set: compiles on its own -->' in s else None
start=s.index('                <include>**/R.java</include>\n')+len('                <include>**/R.java</include>\n')
end=s.index('              </includes>')
s=s[:start]+'                <!-- the included set: compiles on its own -->\n'+'\n'.join(inc)+'\n'+s[end:]
open(pom,'w').write(s)
print(len(inc),'include lines for',len(ok),'files')
